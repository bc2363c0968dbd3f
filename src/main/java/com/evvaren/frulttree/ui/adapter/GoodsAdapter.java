package com.evvaren.frulttree.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 描述：订单商品列表（TreeBean 显示商品信息，其他条目显示 toString）
 */
public class GoodsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView ivLogo = helper.getView(R.id.iv_item_goods_logo);
        GoodsBean goods = item instanceof TreeBean ? ((TreeBean) item).getGoods() : null;
        if (goods == null) {
            ivLogo.setImageResource(R.mipmap.ic_default);
            helper.setText(R.id.tv_item_goods_name, String.valueOf(item));
            helper.setText(R.id.tv_item_goods_price, "");
            helper.setText(R.id.tv_item_goods_count, "");
            return;
        }
        TreeBean bean = (TreeBean) item;
        GlideUtils.load(mContext, ivLogo, goods.getGoodsLog());
        helper.setText(R.id.tv_item_goods_name, goods.getGoodsName());
        double price = bean.getGoodsSize() != null && !bean.getGoodsSize().isEmpty()
                ? bean.getGoodsSize().get(0).getPrice() : goods.getGoodsPrice();
        helper.setText(R.id.tv_item_goods_price, MyUtils.getMoney(mContext, price));
        helper.setText(R.id.tv_item_goods_count, "x" + bean.getGoodsNum());
    }
}
