/*
 * Connects a SendActivity's three view fields to its layout and routes taps on two of them to
 * onViewClicked. Each clickable view is found as a required view, cast into its field and kept in
 * a private field for later listener removal. The quantity input is only bound, with no listener.
 * unbind nulls the fields, detaches both listeners and clears the target, so it can run only once.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class SendActivity_ViewBinding<T extends SendActivity> implements Unbinder {
    protected T target;

    private View view2131821070;
    private View view2131821072;

    @UiThread
    public SendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress' and method 'onViewClicked'");
        target.tvSendAddress = Utils.castView(view, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        // Kept apart from the target field so that unbind can still reach the view after nulling
        // that field.
        view2131821070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, and onViewClicked switches on its id to tell the
                // address view from the confirm button.
                target.onViewClicked(p0);
            }
        });
        target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", EditText.class);
        // The same local variable is reused, so each view is stored in its own private field
        // before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.tv_sure_send, "field 'tvSureSend' and method 'onViewClicked'");
        target.tvSureSend = Utils.castView(view, R.id.tv_sure_send, "field 'tvSureSend'", TextView.class);
        view2131821072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSendAddress = null;
        target.tvSendCount = null;
        target.tvSureSend = null;

        // Listeners are detached through the private references, because the matching target
        // fields are already null at this point.
        view2131821070.setOnClickListener(null);
        view2131821070 = null;
        view2131821072.setOnClickListener(null);
        view2131821072 = null;

        this.target = null;
    }
}
