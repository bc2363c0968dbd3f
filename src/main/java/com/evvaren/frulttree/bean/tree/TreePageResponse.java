/*
 * Reply envelope whose data is a page of TreeBean items; only the page is exposed.
 */
package com.evvaren.frulttree.bean.tree;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 商品分页列表（收藏、足迹）
 */
public class TreePageResponse {
    private int code;
    private String msg;
    private PageBean<TreeBean> data;

    public PageBean<TreeBean> getData() {
        return data;
    }
}
