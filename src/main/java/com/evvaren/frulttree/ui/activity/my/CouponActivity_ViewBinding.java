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
 * Binds the exchange link of CouponActivity to onViewClicked.
 */
public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
    protected T target;

    private View tvCouponExchangeView;

    @UiThread
    public CouponActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_coupon_exchange, "field 'tvCouponExchange' and method 'onViewClicked'");
        target.tvCouponExchange = Utils.castView(view, R.id.tv_coupon_exchange, "field 'tvCouponExchange'", TextView.class);
        tvCouponExchangeView = view;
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

        target.tvCouponExchange = null;

        tvCouponExchangeView.setOnClickListener(null);
        tvCouponExchangeView = null;

        this.target = null;
    }
}
