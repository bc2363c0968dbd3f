/*
 * Lists a goods item's evaluations. initView prepares the RecyclerView through RefreshUtils.
 * initData reads the GoodsInfoBean argument and requests the evaluation list for its shop goods id
 * through TreeAPI; on success it sets a fresh adapter that shows each record in a two-line
 * platform row.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.tree.EvaluteResponse;
import com.evvaren.frulttree.bean.tree.EvaluteResponse.EvaluteBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.RefreshUtils;

/**
 * 评价页：商品的评价列表。参数 "" 为 GoodsInfoBean。
 */
public class EvaluteFragment extends BaseFragment {

    @BindView(R.id.lv_evalute)
    RecyclerView lvEvalute;

    @Override
    protected int getLayout() {
        return R.layout.fragment_evalute;
    }

    @Override
    protected void initView(View rootView) {
        RefreshUtils.initList(getActivity(), lvEvalute);
    }

    @Override
    protected void initData() {
        // With no arguments, no bean or no shop goods, no request is made and the list stays
        // empty.
        GoodsInfoBean bean = getArguments() == null ? null : getArguments().getParcelable("");
        if (bean == null || bean.getShopGoods() == null) return;
        TreeAPI.evaluateList(bean.getShopGoods().getId(), 1, new BaseUICallBack<EvaluteResponse>(EvaluteResponse.class) {
            @Override
            public void success(EvaluteResponse response) {
                // The response can arrive after the view is destroyed, when the binding has set
                // lvEvalute to null; it is then dropped, as is a response with no data or no
                // records.
                if (lvEvalute == null || response.getData() == null || response.getData().getRecords() == null) return;
                lvEvalute.setAdapter(new BaseQuickAdapter<EvaluteBean, BaseViewHolder>(android.R.layout.simple_list_item_2,
                        response.getData().getRecords()) {
                    @Override
                    protected void convert(BaseViewHolder helper, EvaluteBean item) {
                        // A nickname "Tom" with star 4 shows as "Tom  4星" on the first line, and
                        // the content goes on the second.
                        helper.setText(android.R.id.text1, item.getNickName() + "  " + item.getStar() + "星");
                        helper.setText(android.R.id.text2, item.getContent());
                    }
                });
            }
        });
    }
}
