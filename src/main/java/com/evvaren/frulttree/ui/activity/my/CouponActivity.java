package com.evvaren.frulttree.ui.activity.my;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 我的优惠券：可去积分兑换。
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.tv_coupon_exchange)
    TextView tvCouponExchange;

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        setCenterTitle("我的优惠券");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_coupon_exchange)
    public void onViewClicked() {
        openActivity(ScoreActivity.class);
    }
}
