/*
 * Holds one shipment of fruit from the user's holdings, as read from the server, with getters
 * only.
 */
package com.evvaren.frulttree.bean.frulttree;

/**
 * 果实寄送记录，status：0 已寄出，2 已收货
 */
public class ExpressFruits {
    private int id;
    /**
     * num is a double, so shipped amounts can be fractional.
     */
    private double num;
    private String address;
    private int status;
    private long createTime;

    public int getId() {
        return id;
    }

    public double getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }
}
