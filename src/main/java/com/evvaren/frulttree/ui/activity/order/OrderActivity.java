package com.evvaren.frulttree.ui.activity.order;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setCenterTitle("我的订单");
    }

    @Override
    public void initData() {

    }
}
