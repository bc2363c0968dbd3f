package com.evvaren.frulttree.ui.fragment.goods;

import android.view.View;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;

/**
 * 评价页
 */
public class EvaluteFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_evalute;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }
}
