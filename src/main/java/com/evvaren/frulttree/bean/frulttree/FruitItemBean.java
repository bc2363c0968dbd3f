/*
 * Pairs a product with one of its sizes, as returned in FruitResponse's data.
 */
package com.evvaren.frulttree.bean.frulttree;

import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;

/**
 * 果实商品信息
 */
public class FruitItemBean {
    private GoodsBean goods;
    private GoodsSizeBean goodsSize;

    public GoodsBean getGoods() {
        return goods;
    }

    public GoodsSizeBean getGoodsSize() {
        return goodsSize;
    }
}
