package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the SMS login button of ForgetActivity to onViewClicked.
 */
public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
    protected T target;

    private View tvForgetSmsView;

    @UiThread
    public ForgetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_forget_sms, "field 'tvForgetSms' and method 'onViewClicked'");
        target.tvForgetSms = Utils.castView(view, R.id.tv_forget_sms, "field 'tvForgetSms'", TextView.class);
        tvForgetSmsView = view;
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

        target.tvForgetSms = null;

        tvForgetSmsView.setOnClickListener(null);
        tvForgetSmsView = null;

        this.target = null;
    }
}
