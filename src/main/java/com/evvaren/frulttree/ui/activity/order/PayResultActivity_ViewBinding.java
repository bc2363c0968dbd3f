/*
 * Connects PayResultActivity's layout to its fields and click handler. The constructor looks each
 * view up by id under the given root, casts it to the field's type and assigns it. It also
 * attaches listeners to the two buttons, and both forward to onViewClicked. unbind reverses this
 * by clearing every field and listener and then the stored target, so it can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as the marker that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * The two button views are kept here only so unbind can detach their listeners.
     */
    private View view2131821013;
    private View view2131821014;

    @UiThread
    public PayResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when the id is absent or
        // the view has another type, so a layout mismatch fails at bind time.
        target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ShapeImageView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvPayResultNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_no, "field 'tvPayResultNo'", MyItemTextView.class);
        target.tvPayResultStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_style, "field 'tvPayResultStyle'", MyItemTextView.class);
        target.tvPayResultName = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_name, "field 'tvPayResultName'", MyItemTextView.class);
        target.tvPayResultMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_money, "field 'tvPayResultMoney'", MyItemTextView.class);
        // Each button is fetched as a plain View first, so the same reference can be cast for the
        // field and also stored for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_reast_pay, "field 'tvReastPay' and method 'onViewClicked'");
        target.tvReastPay = Utils.castView(view, R.id.tv_reast_pay, "field 'tvReastPay'", TextView.class);
        view2131821013 = view;
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
        target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
        view2131821014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayResultDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_des, "field 'tvPayResultDes'", TextView.class);
        target.tvPaySubdes = Utils.findRequiredViewAsType(source, R.id.tv_pay_subdes, "field 'tvPaySubdes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivStatusIcon = null;
        target.tvPayStatus = null;
        target.tvPayResultNo = null;
        target.tvPayResultStyle = null;
        target.tvPayResultName = null;
        target.tvPayResultMoney = null;
        target.tvReastPay = null;
        target.tvBackHome = null;
        target.tvPayResultDes = null;
        target.tvPaySubdes = null;

        // Listeners are detached before the references are dropped, so the button views no longer
        // hold the target.
        view2131821013.setOnClickListener(null);
        view2131821013 = null;
        view2131821014.setOnClickListener(null);
        view2131821014 = null;

        this.target = null;
    }
}
