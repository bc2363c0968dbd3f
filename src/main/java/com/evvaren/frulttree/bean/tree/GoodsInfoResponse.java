/*
 * Reply envelope for one goods detail: a status code, a message and the GoodsInfoBean payload, all
 * read-only.
 */
package com.evvaren.frulttree.bean.tree;

/**
 * 商品详情返回
 */
public class GoodsInfoResponse {
    private int code;
    private String msg;
    private GoodsInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsInfoBean getData() {
        return data;
    }
}
