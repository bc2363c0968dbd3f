/*
 * Finds the nickname edit field in the source view and stores it in NickNameActivity. unbind
 * clears that field and the target, and it throws if it is called a second time.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds NickNameActivity's single input field.
 */
public class NickNameActivity_ViewBinding<T extends NickNameActivity> implements Unbinder {
    /**
     * Nulled by unbind, which marks the binding as released.
     */
    protected T target;

    @UiThread
    public NickNameActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etNickname = null;

        this.target = null;
    }
}
