/*
 * Shows the outcome of a payment and the paid order's details. initView reads a success flag and a
 * payment-type code from the launching intent, then switches the title, icon, texts, right-hand
 * action and button visibility between a success state and a retry state. initData reads the order
 * id and fetches the order, whose number, real-pay amount and receiver name fill the item rows.
 * The isSuccess flag set in initView also decides what the main button does in onViewClicked. On
 * failure that button closes this screen; otherwise either button calls finishAllActivity and then
 * starts MainActivity.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.OrderAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.order.OrderBean;
import com.evvaren.frulttree.bean.order.OrderInfoResponse;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

/**
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 * 功    能: 支付结果界面
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 */
public class PayResultActivity extends BaseActivity {
    @BindView(R.id.iv_status_icon)
    ShapeImageView ivStatusIcon;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_result_no)
    MyItemTextView tvPayResultNo;
    @BindView(R.id.tv_pay_result_style)
    MyItemTextView tvPayResultStyle;
    @BindView(R.id.tv_pay_result_name)
    MyItemTextView tvPayResultName;
    @BindView(R.id.tv_pay_result_money)
    MyItemTextView tvPayResultMoney;
    @BindView(R.id.tv_reast_pay)
    TextView tvReastPay;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_pay_result_des)
    TextView tvPayResultDes;
    @BindView(R.id.tv_pay_subdes)
    TextView tvPaySubdes;
    private String orderId;
    /**
     * Set once in initView and read again by onViewClicked to choose between starting MainActivity
     * and just closing this screen.
     */
    boolean isSuccess = false;
    private int payType;

    @Override
    public void initView() {
        // A missing extra reads as false, so the screen falls back to the failure and retry state.
        isSuccess = getIntent().getBooleanExtra("", false);
        setCenterTitle(isSuccess ? "支付成功" : "支付失败");
        ivStatusIcon.setImageResource(isSuccess ? com.evvaren.frulttree.R.mipmap.zhifu : R.mipmap.shibai);
        tvPayStatus.setText(isSuccess ? "支付成功" : "支付失败，请重新支付");
        tvPaySubdes.setText(isSuccess ? "我们将尽快为您安排发货" : "支付后，我们将尽快为您安排发货");
        tvPayResultDes.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        // On success a 完成 action closes the screen; on failure the label passed is empty, though
        // the same finish listener is still given.
        showRightText(isSuccess ? "完成" : "", view -> finish());
        tvBackHome.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        tvReastPay.setText(isSuccess ? "继续购物" : "重新支付");
        // Codes 0, 1 and 2 select the three labels below, and a missing extra counts as 0. Any
        // other value leaves the style row unchanged.
        payType = getIntent().getIntExtra("payType", 0);
        if (payType == 0) {
            tvPayResultStyle.setMsg("支付宝");
        } else if (payType == 1) {
            tvPayResultStyle.setMsg("微信");
        } else if (payType == 2) {
            tvPayResultStyle.setMsg("余额");
        }
    }

    @Override
    public void initData() {
        // orderId has to be set before getOrderInfo runs, because that request sends it as the
        // order to look up.
        orderId = getIntent().getStringExtra("orderId");
        getOrderInfo();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_result;
    }

    @OnClick({R.id.tv_back_home, R.id.tv_reast_pay})
    public void onViewClicked(View view) {
        // One handler serves both buttons, and the clicked view's id picks the branch.
        switch (view.getId()) {
            case R.id.tv_reast_pay:
                // After success this button reads 继续购物 and behaves like the home button. After
                // failure it only finishes this activity, returning to the screen that launched
                // it.
                if (isSuccess) {
                    ActivityGroupUtils.finishAllActivity();
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.tv_back_home:
                ActivityGroupUtils.finishAllActivity();
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    private void getOrderInfo() {
        // The progress shown here is hidden in the callback's onFinish override below.
        showProgress();
        OrderAPI.getOrderInfo(orderId, new BaseUICallBack<OrderInfoResponse>(OrderInfoResponse.class) {
            @Override
            public void success(OrderInfoResponse response) {
                // A response without data leaves every row untouched, and the name row stays in
                // its layout visibility.
                if (response.getData() == null) {
                    return;
                }
                OrderBean order = response.getData().getOrder();
                tvPayResultNo.setMsg(order.getOrderNum());
                tvPayResultMoney.setMsg(MyUtils.getMoney(PayResultActivity.this, order.getRealPay()));
                AddressBean address = response.getData().getAddress();
                // The name row is made visible only after an order has loaded. It shows 无 when the
                // response carries no address.
                tvPayResultName.setVisibility(View.VISIBLE);
                if (address != null) {
                    tvPayResultName.setMsg(address.getName());
                } else {
                    tvPayResultName.setMsg("无");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }
}
