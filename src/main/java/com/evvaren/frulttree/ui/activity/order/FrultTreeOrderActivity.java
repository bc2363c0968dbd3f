/*
 * Lists the user's tree orders. initData fetches them through TreeAPI.treeOrderList and passes the
 * data to the adapter, which draws one summary row per order. Tapping a row opens
 * TreeOrderActivity with that order. The progress indicator is shown before the request and hidden
 * in the callback's onFinish.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.order.GoodsListBean;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.bean.order.TreeOrderResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;

/**
 * 我的果树：认领的果树订单，点一行打开 TreeOrderActivity（"" → OrderListBean）。
 */
public class FrultTreeOrderActivity extends BaseActivity {

    @BindView(R.id.lv_tree_order)
    RecyclerView lvTreeOrder;

    /**
     * Built together with the activity, so it already exists when initView attaches it to the
     * list.
     */
    private final BaseQuickAdapter<OrderListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.screen_item_order_goods) {
                @Override
                protected void convert(BaseViewHolder helper, OrderListBean item) {
                    // Only the first goods line of each order is shown, so every order must carry
                    // at least one line. That line's logo, name, size name and quantity fill the
                    // row.
                    GoodsListBean line = item.getGoodsList().get(0);
                    GlideUtils.load(mContext, helper.getView(R.id.iv_order_goods_logo), line.getGoods().getGoodsLog());
                    helper.setText(R.id.tv_order_goods_name, line.getGoods().getGoodsName());
                    helper.setText(R.id.tv_order_goods_size, line.getGoodsSize().getSizeName());
                    // The price is the order's real pay, not the line's price, so an order with
                    // several lines shows its total next to the first item.
                    helper.setText(R.id.tv_order_goods_price, MyUtils.getMoney(mContext, item.getRealPay()));
                    helper.setText(R.id.tv_order_goods_num, "x" + line.getNum());
                }
            };

    @Override
    protected int getLayout() {
        return R.layout.activity_frult_tree_order;
    }

    @Override
    public void initView() {
        setCenterTitle("我的果树");
        RefreshUtils.initList(this, lvTreeOrder);
        lvTreeOrder.setAdapter(adapter);
        // openActivity hands the tapped row's OrderListBean to TreeOrderActivity.
        adapter.setOnItemClickListener((a, view, position) -> openActivity(TreeOrderActivity.class, adapter.getItem(position)));
    }

    @Override
    public void initData() {
        showProgress();
        TreeAPI.treeOrderList(new BaseUICallBack<TreeOrderResponse>(TreeOrderResponse.class) {
            @Override
            public void success(TreeOrderResponse response) {
                // setNewData replaces any rows already shown with the response data.
                adapter.setNewData(response.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }
}
