/*
 * Reply envelope for the profile: a status code, a message and a UserInfoBean with the user and
 * coupon count.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 用户信息返回
 */
public class UserResponse {
    private int code;
    private String msg;
    private UserInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoBean getData() {
        return data;
    }
}
