package com.evvaren.frulttree.bean.user;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponResponse {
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

    public static class DataBean {
        private List<CouponBean> records;
        private int total;

        public List<CouponBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
