/*
 * Read-only coupon with id, name, two money amounts, a score and a status code.
 */
package com.evvaren.frulttree.bean.user;

/**
 * 优惠券
 */
public class CouponBean {
    private int id;
    private String couponName;
    private double money;
    /**
     * Both money fields are doubles, so arithmetic on them can carry binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fullMoney;
    private int score;
    private int status;

    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getMoney() {
        return money;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }
}
