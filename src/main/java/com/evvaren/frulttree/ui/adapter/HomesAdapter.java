/*
 * Binds TreeBean rows into item_home_goods cells and opens a detail screen when a row is tapped.
 * The cell content and the tap target both depend on the type field set through setType. In mode
 * 5, when a saleFruit is present, the row shows the sale quantity and price and opens
 * GoodsActivity with the whole bean. Otherwise it shows the goods price and routes on the goods
 * type.
 */
package com.evvaren.frulttree.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.frulttree.SaleFruitBean;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.ui.activity.attentation.TreeDetailActivity;
import com.evvaren.frulttree.ui.activity.home.GoodsActivity;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 描述：产品列表适配（type 5 为果实市场）
 */
public class HomesAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {

    /**
     * 5: fruit market rows, each TreeBean carries a saleFruit.
     */
    private int type;

    public HomesAdapter() {
        super(R.layout.item_home_goods);
        // The listener is installed once, here, and reads type at tap time, so a later setType
        // changes routing without registering again.
        setOnItemClickListener((adapter, view, position) -> openDetail(view.getContext(), getItem(position)));
    }

    /**
     * Rows already bound are not redrawn; the new value takes effect on the next bind or tap.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeBean item) {
        GoodsBean goods = item.getGoods();
        ImageView ivLogo = helper.getView(R.id.iv_home_goods_logo);
        if (goods != null) {
            GlideUtils.load(mContext, ivLogo, goods.getGoodsLog());
        } else {
            // A row without goods still gets a placeholder image and an empty name, so a recycled
            // cell shows nothing left over from its previous item.
            ivLogo.setImageResource(R.mipmap.ic_default);
        }
        helper.setText(R.id.tv_home_goods_name, goods == null ? "" : goods.getGoodsName());

        SaleFruitBean sale = item.getSaleFruit();
        View tvNum = helper.getView(R.id.tv_home_goods_num);
        // Visibility is set in both branches because cells are recycled; a cell bound in mode 5
        // would otherwise keep its quantity line when reused for an ordinary row.
        if (type == 5 && sale != null) {
            tvNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_goods_num, String.format("数量：%s斤", sale.getNum()));
            helper.setText(R.id.tv_home_goods_price, MyUtils.getMoney(mContext, sale.getPrice()));
        } else {
            tvNum.setVisibility(View.GONE);
            // A row without goods shows a price of 0 rather than failing.
            helper.setText(R.id.tv_home_goods_price, MyUtils.getMoney(mContext, goods == null ? 0 : goods.getGoodsPrice()));
        }
    }

    /**
     * 果实市场 -> GoodsActivity(type 5)；果树/家禽认养 -> TreeDetailActivity；其他 -> GoodsActivity(商品id)
     */
    private void openDetail(Context context, TreeBean bean) {
        if (bean == null) return;
        GoodsBean goods = bean.getGoods();
        Intent intent;
        if (type == 5 && bean.getSaleFruit() != null) {
            intent = new Intent(context, GoodsActivity.class);
            intent.putExtra("type", 5);
            intent.putExtra("goods", bean);
        } else if (goods == null) {
            return;
        } else if (goods.getType() == 2 || goods.getType() == 4) {
            intent = new Intent(context, TreeDetailActivity.class);
            intent.putExtra("", goods);
        } else {
            intent = new Intent(context, GoodsActivity.class);
            intent.putExtra("", goods.getId());
        }
        context.startActivity(intent);
    }
}
