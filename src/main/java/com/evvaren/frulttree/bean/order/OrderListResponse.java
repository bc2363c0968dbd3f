package com.evvaren.frulttree.bean.order;

import java.util.List;

/**
 * 订单列表（我的订单、售后）
 */
public class OrderListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderListBean> records;

        public List<OrderListBean> getRecords() {
            return records;
        }
    }
}
