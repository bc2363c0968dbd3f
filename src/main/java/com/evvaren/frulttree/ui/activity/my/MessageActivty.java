package com.evvaren.frulttree.ui.activity.my;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 消息中心
 */
public class MessageActivty extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setCenterTitle("消息中心");
    }

    @Override
    public void initData() {

    }
}
