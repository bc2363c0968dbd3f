/*
 * Binds RefundActivity's goods list and delete button and routes delete clicks to the activity's
 * no-argument onViewClicked. unbind clears both fields, detaches the listener and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
    protected T target;

    private View view2131821032;

    @UiThread
    public RefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
        // The delete button is fetched as a plain View so the same reference serves the field, the
        // listener and unbind.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131821032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is discarded because the target's handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvGoods = null;
        target.tvDelete = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the activity.
        view2131821032.setOnClickListener(null);
        view2131821032 = null;

        this.target = null;
    }
}
