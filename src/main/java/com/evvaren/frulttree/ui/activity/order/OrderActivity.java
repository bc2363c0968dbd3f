/*
 * Shows the user's orders as two-line rows and opens an after-sale screen for a tapped order.
 * initView builds the adapter and initData fills it, so initView must run first. The list request
 * goes through getList and the tap target through openOrder. SaleListActivity overrides both hooks
 * to reuse this screen for after-sale orders.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.OrderAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.order.GoodsListBean;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.bean.order.OrderListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;

/**
 * 我的订单：点选订单进入售后。
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.lv_order)
    RecyclerView lvOrder;

    /**
     * Null until initView runs; the callback in initData writes into it.
     */
    BaseQuickAdapter<OrderListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setCenterTitle("我的订单");
        RefreshUtils.initList(this, lvOrder);
        adapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                // Each goods line adds "name xN" plus two spaces. For example, goods A x2 and B x1
                // give "A x2  B x1  " before the paid amount.
                StringBuilder goods = new StringBuilder();
                for (GoodsListBean bean : item.getGoodsList()) {
                    goods.append(bean.getGoods().getGoodsName()).append(" x").append(bean.getNum()).append("  ");
                }
                helper.setText(android.R.id.text1, "订单号：" + item.getOrderNum());
                // An empty or null pay time marks the order as unpaid (待支付); otherwise the pay
                // time is shown.
                helper.setText(android.R.id.text2, goods + "实付" + MyUtils.getMoney(mContext, item.getRealPay())
                        + "  " + (TextUtils.isEmpty(item.getPayTime()) ? "待支付" : item.getPayTime()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> openOrder(adapter.getItem(position)));
        lvOrder.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showProgress();
        getList(new BaseUICallBack<OrderListResponse>(OrderListResponse.class) {
            @Override
            public void success(OrderListResponse response) {
                adapter.setNewData(response.getData().getRecords());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    /**
     * Hook for the list request. The default sends OrderAPI.orderList with the fixed argument 1,
     * and subclasses swap in another call.
     */
    protected void getList(BaseUICallBack<OrderListResponse> callBack) {
        OrderAPI.orderList(1, callBack);
    }

    /**
     * Hook for the tap target. By default it opens SaleActivity with the tapped order.
     */
    protected void openOrder(OrderListBean bean) {
        openActivity(SaleActivity.class, bean);
    }
}
