package com.evvaren.frulttree.ui.activity.my;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 浏览足迹
 */
public class FootActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_foot;
    }

    @Override
    public void initView() {
        setCenterTitle("浏览足迹");
    }

    @Override
    public void initData() {

    }
}
