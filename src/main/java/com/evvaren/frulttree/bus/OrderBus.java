package com.evvaren.frulttree.bus;

/**
 * 购物车选择变化，重新计算金额
 */
public class OrderBus {
}
