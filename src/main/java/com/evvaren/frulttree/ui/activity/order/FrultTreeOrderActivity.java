package com.evvaren.frulttree.ui.activity.order;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 我的果树
 */
public class FrultTreeOrderActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_frult_tree_order;
    }

    @Override
    public void initView() {
        setCenterTitle("我的果树");
    }

    @Override
    public void initData() {

    }
}
