/*
 * Wires LoginActivity's views to its layout. The constructor finds the two edit fields and three
 * clickable text views in the source view, stores them in the activity's fields, and sends clicks
 * on the last three to the activity's onViewClicked. It also keeps its own references to those
 * three views so that unbind can detach their listeners after it has nulled the activity's fields.
 * The constructor must run before unbind, and unbind may run only once, because a second call
 * finds target null and throws.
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
 * Binds the phone and password fields of LoginActivity and sends the login button and both
 * links to onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from target.btnLogin so unbind can still reach the view and remove its listener
     * after the activity field is cleared.
     */
    private View btnLoginView;
    private View tvLoginSmsView;
    private View tvLoginForgetView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        // All three listeners call the same onViewClicked, so the view passed in is the only thing
        // that tells the taps apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_sms, "field 'tvLoginSms' and method 'onViewClicked'");
        target.tvLoginSms = Utils.castView(view, R.id.tv_login_sms, "field 'tvLoginSms'", TextView.class);
        tvLoginSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
        target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
        tvLoginForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind, target and the saved views are already null, so going on would
        // dereference nothing useful.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etLoginPhone = null;
        target.etLoginPassword = null;
        target.btnLogin = null;
        target.tvLoginSms = null;
        target.tvLoginForget = null;

        // Removing the listeners releases the anonymous classes, each of which holds target.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvLoginSmsView.setOnClickListener(null);
        tvLoginSmsView = null;
        tvLoginForgetView.setOnClickListener(null);
        tvLoginForgetView = null;

        this.target = null;
    }
}
