/*
 * Reply envelope for the area list: a status code, a message and a list of TreeAreaBean entries,
 * all read-only.
 */
package com.evvaren.frulttree.bean.tree;

import java.util.List;

/**
 * 果树区域返回
 */
public class TreeAreaResponse {
    private int code;
    private String msg;
    private List<TreeAreaBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TreeAreaBean> getData() {
        return data;
    }
}
