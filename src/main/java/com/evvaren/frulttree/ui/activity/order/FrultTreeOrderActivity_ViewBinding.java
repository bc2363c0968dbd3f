/*
 * Assigns FrultTreeOrderActivity's order RecyclerView from the source view and clears it again in
 * unbind.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds FrultTreeOrderActivity's list. There are no click handlers.
 */
public class FrultTreeOrderActivity_ViewBinding<T extends FrultTreeOrderActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FrultTreeOrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks lv_tree_order or that view is not a
        // RecyclerView, so the layout and this id must agree.
        target.lvTreeOrder = Utils.findRequiredViewAsType(source, R.id.lv_tree_order, "field 'lvTreeOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvTreeOrder = null;

        this.target = null;
    }
}
