package com.evvaren.frulttree.bean.frulttree;

import java.util.List;

/**
 * 我的果实列表
 */
public class FruitListResponse {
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
        private List<FruitBean> records;
        private int total;

        public List<FruitBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
