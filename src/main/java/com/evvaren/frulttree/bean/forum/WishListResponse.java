/*
 * List reply whose page rows each wrap one WishBean, so callers read
 * getData().getRecords().get(i).getWish().
 */
package com.evvaren.frulttree.bean.forum;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 帖子列表（最新在前）
 */
public class WishListResponse {
    private PageBean<Row> data;

    public PageBean<Row> getData() {
        return data;
    }

    public static class Row {
        private WishBean wish;

        public WishBean getWish() {
            return wish;
        }
    }
}
