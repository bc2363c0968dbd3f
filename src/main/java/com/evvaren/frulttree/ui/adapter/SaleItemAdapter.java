/*
 * Binds each fruit sale record into an item_sale_fruit row, showing quantity in jin, a unit price
 * formatted by MyUtils.getMoney, and the creation time formatted by DateUtils.getYMDHM.
 */
package com.evvaren.frulttree.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.frulttree.SaleFruitBean;
import com.evvaren.frulttree.utils.DateUtils;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 描述：果实出售记录
 */
public class SaleItemAdapter extends BaseQuickAdapter<SaleFruitBean, BaseViewHolder> {

    public SaleItemAdapter() {
        super(R.layout.item_sale_fruit);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleFruitBean item) {
        helper.setText(R.id.tv_item_sale_num, String.format("出售数量：%s斤", item.getNum()));
        // Whatever getMoney returns is inserted as text after the unit-price label.
        helper.setText(R.id.tv_item_sale_price, String.format("单价：%s", MyUtils.getMoney(mContext, item.getPrice())));
        helper.setText(R.id.tv_item_sale_time, DateUtils.getYMDHM(item.getCreateTime()));
    }
}
