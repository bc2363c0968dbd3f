/*
 * Renders cart rows from TreeBean items and turns taps into changes on the item followed by RxBus
 * events. Check, minus and plus change the bound TreeBean directly and redraw the whole list
 * before posting. Delete changes nothing here and only posts the item. Missing goods or sizes fall
 * back to a default image, empty text and price 0.
 */
package com.evvaren.frulttree.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bus.CartBus;
import com.evvaren.frulttree.bus.DeleteBus;
import com.evvaren.frulttree.bus.OrderBus;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

/**
 * 描述：购物车适配。勾选发 OrderBus，数量加减发 CartBus，删除发 DeleteBus，由 CartFragment 处理
 */
public class CartAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {

    public CartAdapter() {
        super(R.layout.item_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeBean item) {
        // The check image reflects the item's isCheck state, which the check click flips.
        helper.setImageResource(R.id.iv_item_cart_check, item.isCheck() ? R.mipmap.cb_cart_check : R.mipmap.cb_cart_uncheck);

        GoodsBean goods = item.getGoods();
        ImageView ivLogo = helper.getView(R.id.iv_item_cart_logo);
        if (goods != null) {
            GlideUtils.load(mContext, ivLogo, goods.getGoodsLog());
        } else {
            ivLogo.setImageResource(R.mipmap.ic_default);
        }
        helper.setText(R.id.tv_item_cart_name, goods == null ? "" : goods.getGoodsName());

        // CartFragment prices a row from its first goods size.
        GoodsSizeBean size = item.getGoodsSize() == null || item.getGoodsSize().isEmpty() ? null : item.getGoodsSize().get(0);
        helper.setText(R.id.tv_item_cart_size, size == null || size.getSizeName() == null ? "" : size.getSizeName());
        // The price comes from the first size. With no size it falls back to the goods price, and
        // with no goods either it is 0.
        double price = size != null ? size.getPrice() : (goods == null ? 0 : goods.getGoodsPrice());
        helper.setText(R.id.tv_item_cart_price, MyUtils.getMoney(mContext, price));
        helper.setText(R.id.tv_item_cart_num, String.valueOf(item.getGoodsNum()));

        // Listeners are set on every bind, so they act on the item currently shown in the recycled
        // row.
        helper.getView(R.id.iv_item_cart_check).setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            notifyDataSetChanged();
            RxBus.getDefault().post(new OrderBus());
        });
        helper.getView(R.id.tv_item_cart_minus).setOnClickListener(v -> {
            // The count never drops below 1 from here; a tap at 1 posts nothing.
            if (item.getGoodsNum() <= 1) return;
            item.setGoodsNum(item.getGoodsNum() - 1);
            notifyDataSetChanged();
            RxBus.getDefault().post(new CartBus(item));
        });
        helper.getView(R.id.tv_item_cart_add).setOnClickListener(v -> {
            // This adapter sets no upper limit on the count.
            item.setGoodsNum(item.getGoodsNum() + 1);
            notifyDataSetChanged();
            RxBus.getDefault().post(new CartBus(item));
        });
        // Nothing is removed here; only the event carrying the item is posted.
        helper.getView(R.id.tv_item_cart_delete).setOnClickListener(v ->
                RxBus.getDefault().post(new DeleteBus(item)));
    }
}
