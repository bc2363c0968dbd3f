/*
 * Reply wrapper whose data is a page of BankBean rows, read through PageBean's records and total.
 */
package com.evvaren.frulttree.bean.account;

import com.evvaren.frulttree.bean.PageBean;

/**
 * 提现账户列表
 */
public class BankListResponse {
    private int code;
    private String msg;
    private PageBean<BankBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean<BankBean> getData() {
        return data;
    }
}
