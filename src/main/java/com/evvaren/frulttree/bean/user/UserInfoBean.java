/*
 * Wraps a User and a coupon count; AuthManager reaches the user id through it.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 用户信息
 */
public class UserInfoBean {
    private User user;
    private int couponNum;

    public User getUser() {
        return user;
    }

    public int getCouponNum() {
        return couponNum;
    }
}
