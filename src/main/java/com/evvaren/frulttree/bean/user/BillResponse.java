package com.evvaren.frulttree.bean.user;

import java.util.List;

/**
 * 明细列表，type 1 余额，2 积分
 */
public class BillResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BillBean> records;
        private int total;

        public List<BillBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class BillBean {
        private String title;
        private double money;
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
