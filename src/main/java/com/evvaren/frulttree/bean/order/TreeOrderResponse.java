/*
 * Reply for the user's tree orders: a plain list of order rows, reached through getData.
 */
package com.evvaren.frulttree.bean.order;

import java.util.List;

/**
 * 我的果树订单返回
 */
public class TreeOrderResponse {
    private int code;
    private String msg;
    private List<OrderListBean> data;

    public List<OrderListBean> getData() {
        return data;
    }
}
