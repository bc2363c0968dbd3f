package com.evvaren.frulttree.bus;

/**
 * 切换到评价页
 */
public class EvaluteBus {
}
