/*
 * Reply holding a page of BillBean records, each with a title, a money amount and a creation time
 * kept as a long.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 明细列表，type 1 余额，2 积分
 */
public class BillResponse {
    private PageBean<BillBean> data;

    public PageBean<BillBean> getData() {
        return data;
    }

    public static class BillBean {
        private String title;
        private double money;
        /**
         * Stored as a long number, not a date object, so callers format it themselves.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public double getMoney() {
            return money;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
