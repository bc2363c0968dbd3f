/*
 * Reply envelope for login: a status code, a message and the AuthBean with token and user.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 登录返回
 */
public class AuthResponse {
    private int code;
    private String msg;
    private AuthBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AuthBean getData() {
        return data;
    }
}
