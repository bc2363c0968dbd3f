package com.evvaren.frulttree.ui.activity.order;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 售后
 */
public class SaleListActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_sale_list;
    }

    @Override
    public void initView() {
        setCenterTitle("售后");
    }

    @Override
    public void initData() {

    }
}
