/*
 * Binds SaleActivity's seven views by id. Clicks on the call and apply buttons go to onViewClicked
 * along with the clicked view, which picks the action by its id. The other five views are only
 * assigned to fields. unbind clears every field, detaches both listeners and drops the target; run
 * a second time, it throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.ShowAllGridView;

public class SaleActivity_ViewBinding<T extends SaleActivity> implements Unbinder {
    protected T target;

    /**
     * These hold the call and apply buttons only so unbind can remove their listeners.
     */
    private View view2131821048;
    private View view2131821052;

    @UiThread
    public SaleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
        // The call button is fetched as a plain View so one reference serves the field, the
        // listener and unbind.
        View view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
        target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
        view2131821048 = view;
        // The debouncing listener drops repeat taps while one is pending, so a double tap cannot
        // submit or dial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvRefundResion = Utils.findRequiredViewAsType(source, R.id.gv_refund_resion, "field 'gvRefundResion'", ShowAllGridView.class);
        target.etRefundResion = Utils.findRequiredViewAsType(source, R.id.et_refund_resion, "field 'etRefundResion'", EditText.class);
        target.gvRefundPhone = Utils.findRequiredViewAsType(source, R.id.gv_refund_phone, "field 'gvRefundPhone'", ShowAllGridView.class);
        // The apply button reuses the same local variable; its reference is stored before the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_apply_sale, "field 'tvApplySale' and method 'onViewClicked'");
        target.tvApplySale = Utils.castView(view, R.id.tv_apply_sale, "field 'tvApplySale'", TextView.class);
        view2131821052 = view;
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
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvRefundMoney = null;
        target.tvRefundDes = null;
        target.tvCallPhone = null;
        target.gvRefundResion = null;
        target.etRefundResion = null;
        target.gvRefundPhone = null;
        target.tvApplySale = null;

        // Listeners are detached before the stored views are dropped, so the buttons no longer
        // hold the activity.
        view2131821048.setOnClickListener(null);
        view2131821048 = null;
        view2131821052.setOnClickListener(null);
        view2131821052 = null;

        this.target = null;
    }
}
