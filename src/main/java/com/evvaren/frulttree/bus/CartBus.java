/*
 * Event object carrying the TreeBean whose cart quantity changed, handed to listeners unchanged.
 */
package com.evvaren.frulttree.bus;

import com.evvaren.frulttree.bean.tree.TreeBean;

/**
 * 购物车数量修改
 */
public class CartBus {
    private TreeBean bean;

    public CartBus(TreeBean bean) {
        this.bean = bean;
    }

    public TreeBean getBean() {
        return bean;
    }
}
