/*
 * Finds BillActivity's record RecyclerView and empty-hint TextView in the source view and stores
 * them in its fields, with no click bindings. unbind nulls both fields and the target, and calling
 * it again throws.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the record list and the empty hint of BillActivity.
 */
public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public BillActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvBill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lvBill'", RecyclerView.class);
        target.tvBillEmpty = Utils.findRequiredViewAsType(source, R.id.tv_bill_empty, "field 'tvBillEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvBill = null;
        target.tvBillEmpty = null;

        this.target = null;
    }
}
