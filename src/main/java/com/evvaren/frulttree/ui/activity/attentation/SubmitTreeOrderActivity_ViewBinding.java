/*
 * Connects SubmitTreeOrderActivity to its layout. The constructor looks up five summary views and
 * the pay group by id into the activity's fields. It also wires the submit view both as a field
 * and as the trigger of onViewClicked. unbind clears every field, removes the click listener and
 * drops the activity, so a repeated unbind throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.attentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the claim summary and pay choice of SubmitTreeOrderActivity; the submit button goes to
 * onViewClicked.
 */
public class SubmitTreeOrderActivity_ViewBinding<T extends SubmitTreeOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener from this view after the activity's own field
     * has been cleared.
     */
    private View tvSubmitOrderView;

    @UiThread
    public SubmitTreeOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivSubmitLogo = Utils.findRequiredViewAsType(source, R.id.iv_submit_logo, "field 'ivSubmitLogo'", ImageView.class);
        target.tvSubmitName = Utils.findRequiredViewAsType(source, R.id.tv_submit_name, "field 'tvSubmitName'", TextView.class);
        target.tvSubmitSize = Utils.findRequiredViewAsType(source, R.id.tv_submit_size, "field 'tvSubmitSize'", TextView.class);
        target.tvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tvSubmitCount'", TextView.class);
        target.tvSubmitAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_submit_all_money, "field 'tvSubmitAllMoney'", TextView.class);
        target.rgSubmitPay = Utils.findRequiredViewAsType(source, R.id.rg_submit_pay, "field 'rgSubmitPay'", RadioGroup.class);
        // The view is found untyped first, so the same view can be cast for the field and also
        // given the click listener. If the id is missing, the message names both uses.
        view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        tvSubmitOrderView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked only once.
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

        target.ivSubmitLogo = null;
        target.tvSubmitName = null;
        target.tvSubmitSize = null;
        target.tvSubmitCount = null;
        target.tvSubmitAllMoney = null;
        target.rgSubmitPay = null;
        target.tvSubmitOrder = null;

        // Removing the listener ends the link from the view back to the activity before target is
        // cleared.
        tvSubmitOrderView.setOnClickListener(null);
        tvSubmitOrderView = null;

        this.target = null;
    }
}
