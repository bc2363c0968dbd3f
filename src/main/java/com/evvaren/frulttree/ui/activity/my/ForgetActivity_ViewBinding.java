/*
 * Binds ForgetActivity's phone, code and two password inputs as required EditText views. One
 * shared debouncing listener is attached to both the send-code and confirm buttons; it passes the
 * clicked view to onViewClicked so the handler can branch on its id. Neither button is stored in a
 * field of the activity, so their views are kept here only for unbind to detach the listener.
 * unbind runs once and throws on a second call.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the fields of ForgetActivity; the code and confirm buttons go to onViewClicked.
 */
public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
    protected T target;

    private View tvGetCodeView;
    private View tvChangeSureView;

    @UiThread
    public ForgetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etAgainNewPassword = Utils.findRequiredViewAsType(source, R.id.et_again_new_password, "field 'etAgainNewPassword'", EditText.class);
        // A single listener instance serves both buttons and forwards the tapped view, which
        // onViewClicked reads to pick the action.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // The description names only the method because no field is bound to this view.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        tvGetCodeView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tv_change_sure, "method 'onViewClicked'");
        tvChangeSureView = view;
        view.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etCode = null;
        target.etNewPassword = null;
        target.etAgainNewPassword = null;

        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvChangeSureView.setOnClickListener(null);
        tvChangeSureView = null;

        this.target = null;
    }
}
