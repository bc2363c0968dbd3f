/*
 * Event asking for a spec choice, with an int type chosen by the sender.
 */
package com.evvaren.frulttree.bus;

/**
 * 请选择规格，type：1 立即购买，2 加入购物车
 */
public class GoodsSizeBus {
    private int type;

    public GoodsSizeBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
