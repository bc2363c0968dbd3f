/*
 * A recharge-method picker shown as a dialog. It reuses the withdraw-style layout, renames the
 * title and two options, and hides the bank option and its divider line. Picking Alipay or WeChat
 * posts a PayTypeBus with 0 or 1 on RxBus and closes the dialog. A tap on the top area or the bank
 * option just closes it.
 */
package com.evvaren.frulttree.ui.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bus.PayTypeBus;
import com.evvaren.frulttree.utils.RxBus;

/**
 * 描述：    充值方式
 */
public class ExchargeStyleFragment extends DialogFragment {
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_withdraw_bank)
    TextView tvWithdrawBank;
    @BindView(R.id.tv_withdraw_alipay)
    TextView tvWithdrawAlipay;
    @BindView(R.id.tv_withdraw_wechat)
    TextView tvWithdrawWechat;
    /**
     * Released in onDestroyView so the bound views are not held after the dialog's view is gone.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent background, so only the inflated layout shows and the default dialog
        // background does not.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout is inflated without a parent and returned as the dialog's content.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_withdraw_style, null);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are already bound at this point, because onCreateView bound them before
        // returning the view.
        tvStyle.setText("选择充值方式");
        tvWithdrawAlipay.setText("支付宝充值");
        tvWithdrawWechat.setText("微信充值");
        // The bank option is hidden along with its divider, so only the two recharge options
        // remain. Its click case therefore normally never runs.
        viewLine.setVisibility(View.GONE);
        tvWithdrawBank.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.view_top, R.id.tv_withdraw_bank, R.id.tv_withdraw_alipay, R.id.tv_withdraw_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top area is part of the layout, so a tap outside the option list closes the
            // dialog.
            case R.id.view_top:
                dismiss();
                break;
            case R.id.tv_withdraw_bank:
                dismiss();
                break;
            case R.id.tv_withdraw_alipay:
                //支付宝
                RxBus.getDefault().post(new PayTypeBus(0));
                dismiss();
                break;
            case R.id.tv_withdraw_wechat:
                //微信
                RxBus.getDefault().post(new PayTypeBus(1));
                dismiss();
                break;
        }
    }
}
