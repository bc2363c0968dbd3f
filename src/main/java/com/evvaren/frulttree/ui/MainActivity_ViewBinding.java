/*
 * Connects MainActivity to its layout. The constructor looks up the radio group and its four
 * buttons by id and writes each into the activity field of the same name; a missing or wrongly
 * typed view throws during construction. unbind nulls all five fields and then the held activity.
 */
package com.evvaren.frulttree.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the tab group and its four tabs of MainActivity. The tabs are switched by the group's
 * checked-change listener, so no click listener is set here.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbTree = Utils.findRequiredViewAsType(source, R.id.rb_tree, "field 'rbTree'", RadioButton.class);
        target.rbCart = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rbCart'", RadioButton.class);
        target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rgMain = null;
        target.rbHome = null;
        target.rbTree = null;
        target.rbCart = null;
        target.rbMy = null;

        // target is cleared last, so the null check at the top of unbind makes a repeated call
        // throw IllegalStateException.
        this.target = null;
    }
}
