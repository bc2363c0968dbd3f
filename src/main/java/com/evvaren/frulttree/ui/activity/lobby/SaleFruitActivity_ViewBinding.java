/*
 * Binds SaleFruitActivity's count label, amount and price inputs and submit button to the inflated
 * layout, each looked up by id as a required view of the stated type. The submit view gets a
 * debouncing click listener that forwards to onViewClicked, so taps in quick succession are
 * dropped. unbind reverses this once: it nulls every bound field, detaches the listener and clears
 * the target, and throws if called again.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the fruit count and the two inputs of SaleFruitActivity; the submit button goes to
 * onViewClicked.
 */
public class SaleFruitActivity_ViewBinding<T extends SaleFruitActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener from it.
     */
    private View tvSaleSubmitView;

    @UiThread
    public SaleFruitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvSaleFruitCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_fruit_count, "field 'tvSaleFruitCount'", TextView.class);
        target.etSaleNum = Utils.findRequiredViewAsType(source, R.id.et_sale_num, "field 'etSaleNum'", EditText.class);
        target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'etSalePrice'", EditText.class);
        // Found once as a plain View because it serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_sale_submit, "field 'tvSaleSubmit' and method 'onViewClicked'");
        target.tvSaleSubmit = Utils.castView(view, R.id.tv_sale_submit, "field 'tvSaleSubmit'", TextView.class);
        tvSaleSubmitView = view;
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

        target.tvSaleFruitCount = null;
        target.etSaleNum = null;
        target.etSalePrice = null;
        target.tvSaleSubmit = null;

        tvSaleSubmitView.setOnClickListener(null);
        tvSaleSubmitView = null;

        this.target = null;
    }
}
