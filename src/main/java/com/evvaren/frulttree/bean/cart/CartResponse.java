/*
 * Cart reply with code and message at the top level, and data wrapping the list of TreeBean items
 * under goodsSizeVoList.
 */
package com.evvaren.frulttree.bean.cart;

import com.evvaren.frulttree.bean.tree.TreeBean;

import java.util.List;

/**
 * 购物车
 */
public class CartResponse {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Mirrors the reply's data object, which holds the item list one level down.
     */
    public static class DataBean {
        private List<TreeBean> goodsSizeVoList;

        public List<TreeBean> getGoodsSizeVoList() {
            return goodsSizeVoList;
        }
    }
}
