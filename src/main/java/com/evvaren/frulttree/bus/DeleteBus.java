/*
 * Event object carrying the TreeBean cart item to remove; it only holds the reference.
 */
package com.evvaren.frulttree.bus;

import com.evvaren.frulttree.bean.tree.TreeBean;

/**
 * 删除购物车商品
 */
public class DeleteBus {
    private TreeBean bean;

    public DeleteBus(TreeBean bean) {
        this.bean = bean;
    }

    public TreeBean getBean() {
        return bean;
    }
}
