/*
 * Renders read-only goods rows in one list for either cart items (TreeBean) or order lines
 * (GoodsListBean). The goods, unit price and count are picked according to the item's type.
 */
package com.evvaren.frulttree.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.order.GoodsListBean;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 描述：订单商品列表（购物车的 TreeBean 或订单的 GoodsListBean）
 */
public class GoodsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GoodsBean goods;
        double price;
        int num;
        // Any item that is not a TreeBean is cast to GoodsListBean, so items of any other type
        // fail with ClassCastException.
        if (item instanceof TreeBean) {
            TreeBean bean = (TreeBean) item;
            goods = bean.getGoods();
            // A cart item uses its first size's price, falling back to the goods price when it has
            // no sizes. goods must be non-null on this path.
            price = bean.getGoodsSize() != null && !bean.getGoodsSize().isEmpty()
                    ? bean.getGoodsSize().get(0).getPrice() : goods.getGoodsPrice();
            num = bean.getGoodsNum();
        } else {
            GoodsListBean bean = (GoodsListBean) item;
            goods = bean.getGoods();
            // An order line carries its own goods price.
            price = bean.getGoodsPrice();
            num = bean.getNum();
        }
        GlideUtils.load(mContext, helper.getView(R.id.iv_item_goods_logo), goods.getGoodsLog());
        helper.setText(R.id.tv_item_goods_name, goods.getGoodsName());
        helper.setText(R.id.tv_item_goods_price, MyUtils.getMoney(mContext, price));
        helper.setText(R.id.tv_item_goods_count, "x" + num);
    }
}
