package com.evvaren.frulttree.ui.activity.my;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        setCenterTitle("我的收藏");
    }

    @Override
    public void initData() {

    }
}
