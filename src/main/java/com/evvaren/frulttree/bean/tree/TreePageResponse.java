package com.evvaren.frulttree.bean.tree;

import java.util.List;

/**
 * 商品分页列表（收藏、足迹）
 */
public class TreePageResponse {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TreeBean> records;
        private int total;

        public List<TreeBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
