/*
 * Finds AmountListActivity's account RecyclerView and empty-hint TextView in the source view and
 * stores them in its fields; it binds no clicks. unbind nulls both fields and the target, and a
 * second unbind throws because target is already null.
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
 * Binds the account list and the empty hint of AmountListActivity.
 */
public class AmountListActivity_ViewBinding<T extends AmountListActivity> implements Unbinder {
    /**
     * Null once unbound.
     */
    protected T target;

    @UiThread
    public AmountListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lv_account, "field 'lvAccount'", RecyclerView.class);
        target.tvAccountEmpty = Utils.findRequiredViewAsType(source, R.id.tv_account_empty, "field 'tvAccountEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvAccount = null;
        target.tvAccountEmpty = null;

        this.target = null;
    }
}
