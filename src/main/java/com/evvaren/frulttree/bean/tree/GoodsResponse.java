/*
 * Reply envelope for a goods list: a status code, a message and a list of TreeBean items, all
 * read-only.
 */
package com.evvaren.frulttree.bean.tree;

import java.util.List;

/**
 * 商品列表返回
 */
public class GoodsResponse {
    private int code;
    private String msg;
    private List<TreeBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TreeBean> getData() {
        return data;
    }
}
