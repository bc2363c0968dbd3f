/*
 * Reuses OrderActivity's list and rows. It replaces only the title, the request
 * (OrderAPI.saleList) and the screen a tap opens (RefundActivity).
 */
package com.evvaren.frulttree.ui.activity.order;

import com.evvaren.frulttree.api.OrderAPI;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.bean.order.OrderListResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;

/**
 * 售后：申请过售后的订单，点选进入退款详情。
 */
public class SaleListActivity extends OrderActivity {

    @Override
    public void initView() {
        // super.initView sets the title 我的订单, so this title must be set afterwards to replace it.
        super.initView();
        setCenterTitle("售后");
    }

    @Override
    protected void getList(BaseUICallBack<OrderListResponse> callBack) {
        OrderAPI.saleList(1, callBack);
    }

    @Override
    protected void openOrder(OrderListBean bean) {
        openActivity(RefundActivity.class, bean);
    }
}
