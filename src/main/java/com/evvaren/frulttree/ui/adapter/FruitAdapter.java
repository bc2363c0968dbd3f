/*
 * Lists the user's fruit with image, name and weight. Tapping a row opens FruitDetailActivity for
 * it. The present, send and sale buttons pass the row's bean to the ClickListener set by the
 * owner. Row taps are handled inside the adapter, while button actions are left to the listener,
 * which may be unset.
 */
package com.evvaren.frulttree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.frulttree.FruitBean;
import com.evvaren.frulttree.ui.activity.my.FruitDetailActivity;
import com.evvaren.frulttree.utils.GlideUtils;

/**
 * 描述：我的果实适配
 */
public class FruitAdapter extends BaseQuickAdapter<FruitBean, BaseViewHolder> {

    public interface ClickListener {
        void present(FruitBean bean);

        void send(FruitBean bean);

        void sale(FruitBean bean);
    }

    private ClickListener clickListener;

    public FruitAdapter() {
        super(R.layout.item_fruit);
        // Registered in the constructor, so every instance opens the detail screen on a row tap
        // without the owner doing anything.
        setOnItemClickListener((adapter, view, position) -> {
            // The tapped FruitBean travels as a Parcelable in a new bundle, and the activity is
            // started from the tapped view's context.
            Intent intent = new Intent(view.getContext(), FruitDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("", getItem(position));
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FruitBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_item_fruit_logo);
        // With no goods, the row shows the default image and an empty name instead of failing.
        if (item.getGoods() != null) {
            GlideUtils.load(mContext, ivLogo, item.getGoods().getGoodsLog());
            helper.setText(R.id.tv_item_fruit_name, item.getGoods().getGoodsName());
        } else {
            ivLogo.setImageResource(R.mipmap.ic_default);
            helper.setText(R.id.tv_item_fruit_name, "");
        }
        // Whatever getFruitNum returns is printed as-is inside the label.
        helper.setText(R.id.tv_item_fruit_num, String.format("数量：%s斤", item.getFruitNum()));

        // Present, send and sale only while there is fruit left, as on the detail screen.
        helper.getView(R.id.ll_item_fruit_action).setVisibility(item.getFruitNum() > 0 ? View.VISIBLE : View.GONE);
        // Listeners are set even while the action row is hidden; they just cannot be tapped then.
        helper.getView(R.id.tv_item_fruit_present).setOnClickListener(v -> {
            if (clickListener != null) clickListener.present(item);
        });
        helper.getView(R.id.tv_item_fruit_send).setOnClickListener(v -> {
            if (clickListener != null) clickListener.send(item);
        });
        helper.getView(R.id.tv_item_fruit_sale).setOnClickListener(v -> {
            if (clickListener != null) clickListener.sale(item);
        });
    }
}
