package com.evvaren.frulttree.bus;

import com.evvaren.frulttree.bean.tree.TreeBean;

/**
 * 删除购物车商品
 */
public class DeleteBus {
    private TreeBean orderBean;

    public DeleteBus(TreeBean orderBean) {
        this.orderBean = orderBean;
    }

    public TreeBean getOrderBean() {
        return orderBean;
    }
}
