/*
 * Reply wrapper holding one page of order rows together with their product lines.
 */
package com.evvaren.frulttree.bean.order;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 订单列表（我的订单、售后）
 */
public class OrderListResponse {
    private PageBean<OrderListBean> data;

    public PageBean<OrderListBean> getData() {
        return data;
    }
}
