/*
 * Detail reply for one post: data bundles the post, a praise flag and one page of replies.
 */
package com.evvaren.frulttree.bean.forum;

import java.util.List;

/**
 * 帖子详情：帖子、是否已点赞、回复分页
 */
public class WishInfoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WishBean wish;
        /**
         * isPraise is kept as the int the reply sends, not a boolean.
         */
        private int isPraise;
        /**
         * records and total sit directly on DataBean instead of inside a PageBean.
         */
        private List<WishBean> records;
        private int total;

        public WishBean getWish() {
            return wish;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public List<WishBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }
}
