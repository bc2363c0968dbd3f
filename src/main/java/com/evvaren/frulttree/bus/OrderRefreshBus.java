package com.evvaren.frulttree.bus;

/**
 * 刷新订单 / 果实列表
 */
public class OrderRefreshBus {
}
