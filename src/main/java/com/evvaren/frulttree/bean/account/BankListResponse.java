package com.evvaren.frulttree.bean.account;

import java.util.List;

/**
 * 提现账户列表
 */
public class BankListResponse {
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
        private List<BankBean> records;
        private int total;

        public List<BankBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
