/*
 * Holds an order's number, amount paid, payment type and status as read from the server. payType
 * and status are raw ints that this class gives no meaning to.
 */
package com.evvaren.frulttree.bean.order;

/**
 * 订单
 */
public class OrderBean {
    private int id;
    private String orderNum;
    private double realPay;
    private int payType;
    private int status;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getRealPay() {
        return realPay;
    }

    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }
}
