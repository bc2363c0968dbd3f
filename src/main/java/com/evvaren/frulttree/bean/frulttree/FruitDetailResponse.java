/*
 * Reply wrapper for one fruit holding's detail, with the account, on-sale list and shipment list
 * inside FruitInfo.
 */
package com.evvaren.frulttree.bean.frulttree;

/**
 * 果实详情返回
 */
public class FruitDetailResponse {
    private int code;
    private String msg;
    private FruitInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public FruitInfo getData() {
        return data;
    }
}
