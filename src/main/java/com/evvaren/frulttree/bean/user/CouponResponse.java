/*
 * Reply envelope for coupons: a status code, a message and a PageBean page of CouponBean entries.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 优惠券列表
 */
public class CouponResponse {
    private int code;
    private String msg;
    private PageBean<CouponBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean<CouponBean> getData() {
        return data;
    }
}
