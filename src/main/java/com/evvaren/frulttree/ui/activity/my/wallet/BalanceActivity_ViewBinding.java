/*
 * Connects BalanceActivity to its layout. The constructor finds the balance text and the three
 * action text views in the source view and stores them in the activity's fields. Clicks on the
 * three actions go to onViewClicked, which switches on the view id. The action views are also kept
 * here so unbind can remove their listeners after nulling the activity's fields. unbind must
 * follow the constructor and may run once; after that, target is null and another call throws.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the balance of BalanceActivity; recharge, withdraw and bill go to onViewClicked.
 */
public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These references to the clickable views stay valid even after unbind has nulled the matching
     * activity fields.
     */
    private View tvBalanceExchargeView;
    private View tvBalanceWithdrawView;
    private View tvBalanceBillView;

    @UiThread
    public BalanceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The balance text gets no listener, so no separate reference to it is kept.
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_balance_excharge, "field 'tvBalanceExcharge' and method 'onViewClicked'");
        target.tvBalanceExcharge = Utils.castView(view, R.id.tv_balance_excharge, "field 'tvBalanceExcharge'", TextView.class);
        tvBalanceExchargeView = view;
        // The listener passes the clicked view, and onViewClicked switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_withdraw, "field 'tvBalanceWithdraw' and method 'onViewClicked'");
        target.tvBalanceWithdraw = Utils.castView(view, R.id.tv_balance_withdraw, "field 'tvBalanceWithdraw'", TextView.class);
        tvBalanceWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_balance_bill, "field 'tvBalanceBill' and method 'onViewClicked'");
        target.tvBalanceBill = Utils.castView(view, R.id.tv_balance_bill, "field 'tvBalanceBill'", TextView.class);
        tvBalanceBillView = view;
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

        target.tvBalanceMoney = null;
        target.tvBalanceExcharge = null;
        target.tvBalanceWithdraw = null;
        target.tvBalanceBill = null;

        // Clearing each listener releases the anonymous class that holds target.
        tvBalanceExchargeView.setOnClickListener(null);
        tvBalanceExchargeView = null;
        tvBalanceWithdrawView.setOnClickListener(null);
        tvBalanceWithdrawView = null;
        tvBalanceBillView.setOnClickListener(null);
        tvBalanceBillView = null;

        this.target = null;
    }
}
