package com.evvaren.frulttree.bean.forum;

import java.util.List;

/**
 * 帖子列表（最新在前）
 */
public class WishListResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Row> records;

        public List<Row> getRecords() {
            return records;
        }
    }

    public static class Row {
        private WishBean wish;

        public WishBean getWish() {
            return wish;
        }
    }
}
