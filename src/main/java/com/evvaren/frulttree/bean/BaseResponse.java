/*
 * Holds the code, message and data of a reply, with data kept as a plain Object so any payload
 * type fits.
 */
package com.evvaren.frulttree.bean;

/**
 * 通用返回：code 200 成功，msg 提示，data 数据
 */
public class BaseResponse {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
