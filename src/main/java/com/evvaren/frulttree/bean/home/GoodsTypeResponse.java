/*
 * Reply wrapper whose data is the full category list as a plain List, with no paging.
 */
package com.evvaren.frulttree.bean.home;

import java.util.List;

/**
 * 商品分类返回
 */
public class GoodsTypeResponse {
    private int code;
    private String msg;
    private List<GoodsType> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsType> getData() {
        return data;
    }
}
