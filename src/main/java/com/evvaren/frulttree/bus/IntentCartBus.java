/*
 * Event that carries one int type for opening the cart.
 */
package com.evvaren.frulttree.bus;

/**
 * 跳转购物车
 */
public class IntentCartBus {
    private int type;

    public IntentCartBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
