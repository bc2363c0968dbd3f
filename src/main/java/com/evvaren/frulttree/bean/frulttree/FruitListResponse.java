/*
 * Reply wrapper whose data is a page of FruitBean holdings; each row is Parcelable, so it can be
 * handed on to another screen.
 */
package com.evvaren.frulttree.bean.frulttree;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 我的果实列表
 */
public class FruitListResponse {
    private int code;
    private String msg;
    private PageBean<FruitBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean<FruitBean> getData() {
        return data;
    }
}
