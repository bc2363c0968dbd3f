package com.evvaren.frulttree.bus;

/**
 * 刷新购物车
 */
public class CartRefreshBus {
}
