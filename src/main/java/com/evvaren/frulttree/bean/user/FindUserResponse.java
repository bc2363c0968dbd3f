/*
 * Reply wrapper whose data is a single User; only data is exposed.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 按手机号查找用户返回
 */
public class FindUserResponse {
    private int code;
    private String msg;
    private User data;

    public User getData() {
        return data;
    }
}
