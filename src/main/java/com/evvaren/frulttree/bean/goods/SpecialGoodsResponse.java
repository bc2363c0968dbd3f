/*
 * Reply wrapper whose data is a plain list of exclusive-offer entries, not a page, so it carries
 * no total count.
 */
package com.evvaren.frulttree.bean.goods;

import java.util.List;

/**
 * 专享商品返回
 */
public class SpecialGoodsResponse {
    private int code;
    private String msg;
    private List<GoodsListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsListBean> getData() {
        return data;
    }
}
