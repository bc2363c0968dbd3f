/*
 * Looks up FrultActivity's refresh layout and RecyclerView by id, requiring each to exist with
 * that type, and stores them in the activity's fields. unbind sets both fields back to null and
 * releases the target; calling it a second time throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FrultActivity's refresh layout and list. There are no click handlers.
 */
public class FrultActivity_ViewBinding<T extends FrultActivity> implements Unbinder {
    protected T target;

    /**
     * target need not be final here because no listener captures it.
     */
    @UiThread
    public FrultActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.smartFrult = Utils.findRequiredViewAsType(source, R.id.smart_frult, "field 'smartFrult'", SmartRefreshLayout.class);
        target.lvFrult = Utils.findRequiredViewAsType(source, R.id.lv_frult, "field 'lvFrult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.smartFrult = null;
        target.lvFrult = null;

        this.target = null;
    }
}
