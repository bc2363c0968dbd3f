/*
 * Connects LoginPhoneActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view under source by id, casts it to the field's type and stores it on
 * the target. It gives every clickable view a debouncing listener that passes the tapped view to
 * onViewClicked. The QQ and WeChat buttons have a handler but no field, so they are kept in
 * private fields for unbind to clear. unbind undoes everything and may run only once per binding.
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

public class LoginPhoneActivity_ViewBinding<T extends LoginPhoneActivity> implements Unbinder {
	/**
	 * This is the activity whose fields are filled; unbind sets it to null to mark the binding as
	 * cleared.
	 */
	protected T target;

	/**
	 * Clickable views are held so unbind can remove their listeners, including views the activity
	 * has no field for.
	 */
	private View tvGetCodeView;
	private View tvLoginAccountView;
	private View tvForgetView;
	private View tvLoginView;
	private View tvUserAgreementView;
	private View tvQqLoginView;
	private View tvWxLoginView;

	@UiThread
	public LoginPhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type, and the quoted text names the field in that error.
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
		target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
		tvGetCodeView = view;
		// DebouncingOnClickListener drops further clicks until the main thread has finished with
		// the current one, so a double tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_login_account, "field 'tvLoginAccount' and method 'onViewClicked'");
		target.tvLoginAccount = Utils.castView(view, R.id.tv_login_account, "field 'tvLoginAccount'", TextView.class);
		tvLoginAccountView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
		target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
		tvForgetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
		target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
		tvLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
		target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
		tvUserAgreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// No field exists for this view, so it is looked up only to attach the click listener.
		view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
		tvQqLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
		tvWxLoginView = view;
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
		// A second unbind fails at once instead of working on references that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.etPhone = null;
		target.tvGetCode = null;
		target.etCode = null;
		target.tvLoginAccount = null;
		target.tvForget = null;
		target.tvLogin = null;
		target.tvUserAgreement = null;

		// Listeners are detached before the references are dropped, so the views stop calling back
		// into the activity.
		tvGetCodeView.setOnClickListener(null);
		tvGetCodeView = null;
		tvLoginAccountView.setOnClickListener(null);
		tvLoginAccountView = null;
		tvForgetView.setOnClickListener(null);
		tvForgetView = null;
		tvLoginView.setOnClickListener(null);
		tvLoginView = null;
		tvUserAgreementView.setOnClickListener(null);
		tvUserAgreementView = null;
		tvQqLoginView.setOnClickListener(null);
		tvQqLoginView = null;
		tvWxLoginView.setOnClickListener(null);
		tvWxLoginView = null;

		this.target = null;
	}
}
