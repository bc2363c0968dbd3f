package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the default address row of AddressActivity to onViewClicked.
 */
public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    protected T target;

    private View tvDefaultAddressView;

    @UiThread
    public AddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_default_address, "field 'tvDefaultAddress' and method 'onViewClicked'");
        target.tvDefaultAddress = Utils.castView(view, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
        tvDefaultAddressView = view;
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

        target.tvDefaultAddress = null;

        tvDefaultAddressView.setOnClickListener(null);
        tvDefaultAddressView = null;

        this.target = null;
    }
}
