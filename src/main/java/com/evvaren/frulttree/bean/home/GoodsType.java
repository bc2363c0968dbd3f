/*
 * One product category; rank is kept as sent, and this class does no sorting on it.
 */
package com.evvaren.frulttree.bean.home;

/**
 * 商品分类
 */
public class GoodsType {
    private int id;
    private String typeName;
    private int rank;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getRank() {
        return rank;
    }
}
