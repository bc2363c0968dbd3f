/*
 * Lists the goods of an order passed in the launching intent under a 退款详情 title, and offers a
 * delete button guarded by a confirmation dialog. All setup happens in initView; initData loads
 * nothing.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.ui.adapter.GoodsAdapter;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.widget.ConfirmDialog;

/**
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 * 功    能: 退款详情界面
 * ━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @Override
    public void initView() {
        setCenterTitle("退款详情");
        RefreshUtils.initList(this, lvGoods);
        GoodsAdapter goodsAdapter = new GoodsAdapter();
        lvGoods.setAdapter(goodsAdapter);
        // The order arrives as a Parcelable extra. Its goods list replaces the adapter's contents,
        // so the list is filled synchronously during initView.
        OrderListBean bean = getIntent().getParcelableExtra("");
        goodsAdapter.replaceData(bean.getGoodsList());
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund;
    }


    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        // Only the right-hand 确定 button gets a listener, and confirming just closes this screen.
        // The cancel button is given null.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除订单吗?",
                "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        finish();
                    }
                });
    }
}
