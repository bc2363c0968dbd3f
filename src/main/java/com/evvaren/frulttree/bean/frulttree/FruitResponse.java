/*
 * Reply wrapper for a single product-and-size pair, held in FruitItemBean.
 */
package com.evvaren.frulttree.bean.frulttree;

/**
 * 果实商品返回
 */
public class FruitResponse {
    private int code;
    private String msg;
    private FruitItemBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FruitItemBean getData() {
        return data;
    }
}
