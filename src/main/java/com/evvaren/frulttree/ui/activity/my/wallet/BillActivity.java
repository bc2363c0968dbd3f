package com.evvaren.frulttree.ui.activity.my.wallet;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

/**
 * 明细：int extra 为 2 时是积分明细，其余为余额明细。
 */
public class BillActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("", 0);
        setCenterTitle(type == 2 ? "积分明细" : "余额明细");
    }

    @Override
    public void initData() {

    }
}
