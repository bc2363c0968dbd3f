/*
 * Connects WithdrawActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and assigns it to the target. It routes clicks on the
 * all-withdraw text and the withdraw button to onViewClicked. unbind reverses this and may be
 * called only once per binding.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
	protected T target;

	/**
	 * These two views are kept so that unbind can remove the click listeners set on them.
	 */
	private View tvAllWithdrawView;
	private View btnWithdrawView;

	@UiThread
	public WithdrawActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.ivAccountIcon = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'ivAccountIcon'", ImageView.class);
		target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
		target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
		target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
		target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
		target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
		tvAllWithdrawView = view;
		// The debouncing listener drops repeated rapid taps, so one burst of taps makes a single
		// onViewClicked call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
		target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
		btnWithdrawView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Only the view is bound here. Its click listener is set later by getBank in the activity.
		target.selectAccount = Utils.findRequiredViewAsType(source, R.id.select_account, "field 'selectAccount'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.ivAccountIcon = null;
		target.tvAccountType = null;
		target.tvAccountNo = null;
		target.etExchargeMoney = null;
		target.tvMyBalance = null;
		target.tvAllWithdraw = null;
		target.btnWithdraw = null;
		target.selectAccount = null;

		// Removing the listeners drops their references to the target activity, as do the nulled
		// fields.
		tvAllWithdrawView.setOnClickListener(null);
		tvAllWithdrawView = null;
		btnWithdrawView.setOnClickListener(null);
		btnWithdrawView = null;

		this.target = null;
	}
}
