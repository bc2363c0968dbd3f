/*
 * Fills ChangePasswordActivity's three password inputs and confirm button from the inflated
 * layout, each a required view cast to its declared type. The confirm button is wired to
 * onViewClicked through a debouncing listener. unbind must be called at most once: it nulls the
 * bound fields, detaches the listener and forgets the target, so later calls throw.
 */
package com.evvaren.frulttree.ui.activity.my;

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
 * Binds the three password fields of ChangePasswordActivity; the confirm button goes to
 * onViewClicked.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Retained only for unbind, which needs the view to remove its listener.
     */
    private View tvChangeSureView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etAgainNewPassword = Utils.findRequiredViewAsType(source, R.id.et_again_new_password, "field 'etAgainNewPassword'", EditText.class);
        // One lookup serves both the tvChangeSure field and the click listener, and the
        // description names both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_change_sure, "field 'tvChangeSure' and method 'onViewClicked'");
        target.tvChangeSure = Utils.castView(view, R.id.tv_change_sure, "field 'tvChangeSure'", TextView.class);
        tvChangeSureView = view;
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

        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etAgainNewPassword = null;
        target.tvChangeSure = null;

        // Detaching the listener stops the view from calling into the activity after unbinding.
        tvChangeSureView.setOnClickListener(null);
        tvChangeSureView = null;

        this.target = null;
    }
}
