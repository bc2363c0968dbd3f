/*
 * Event carrying the chosen pay-type code as a plain int.
 */
package com.evvaren.frulttree.bus;

/**
 * 支付方式，type：0 支付宝，1 微信
 */
public class PayTypeBus {
    private int type;

    public PayTypeBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
