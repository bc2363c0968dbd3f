/*
 * Assigns CustomerServiceActivity's phone label and call button from the inflated layout, each
 * required by id and type. Clicks on the call button go through a debouncing listener to
 * onViewClicked, which drops taps that follow too closely. unbind clears both fields, removes the
 * listener and releases the target; it may run only once and throws afterwards.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the phone text of CustomerServiceActivity; the call button goes to onViewClicked.
 */
public class CustomerServiceActivity_ViewBinding<T extends CustomerServiceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept for unbind to detach the listener from.
     */
    private View tvCallServiceView;

    @UiThread
    public CustomerServiceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_service, "field 'tvCallService' and method 'onViewClicked'");
        target.tvCallService = Utils.castView(view, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
        tvCallServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvServicePhone = null;
        target.tvCallService = null;

        tvCallServiceView.setOnClickListener(null);
        // Removing the listener keeps the view from calling into the activity after this point.
        tvCallServiceView = null;

        this.target = null;
    }
}
