/*
 * Order detail reply: data pairs the order with its delivery address.
 */
package com.evvaren.frulttree.bean.order;

import com.evvaren.frulttree.bean.user.AddressBean;

/**
 * 订单详情返回
 */
public class OrderInfoResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Mirrors the reply's data object; either member is null if the reply leaves it out.
     */
    public static class DataBean {
        private OrderBean order;
        private AddressBean address;

        public OrderBean getOrder() {
            return order;
        }

        public AddressBean getAddress() {
            return address;
        }
    }
}
