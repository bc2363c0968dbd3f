/*
 * Binds fruit delivery records into item_send_fruit rows and shows a confirm-receipt button for
 * deliveries not yet received. Taps on that button go, together with the record, to an optional
 * ClickListener.
 */
package com.evvaren.frulttree.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.frulttree.ExpressFruits;
import com.evvaren.frulttree.utils.DateUtils;

/**
 * 描述：果实配送记录
 */
public class SendItemAdapter extends BaseQuickAdapter<ExpressFruits, BaseViewHolder> {

    /**
     * Receives the tapped row's record; the adapter does not change the status itself.
     */
    public interface ClickListener {
        void sureOrder(ExpressFruits fruits);
    }

    private ClickListener clickListener;

    public SendItemAdapter() {
        super(R.layout.item_send_fruit);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressFruits item) {
        helper.setText(R.id.tv_item_send_num, String.format("配送数量：%s斤", item.getNum()));
        // status 2 = 已收货
        helper.setText(R.id.tv_item_send_status, item.getStatus() == 2 ? "已收货" : "配送中");
        // A null address shows the label with nothing after it, instead of the text "null" that
        // String.format would insert.
        helper.setText(R.id.tv_item_send_address, String.format("收货地址：%s", item.getAddress() == null ? "" : item.getAddress()));
        helper.setText(R.id.tv_item_send_time, DateUtils.getYMDHM(item.getCreateTime()));
        View tvSure = helper.getView(R.id.tv_item_send_sure);
        // Any status other than 2 shows the button; visibility is set on every bind so recycled
        // rows do not keep the previous row's state.
        tvSure.setVisibility(item.getStatus() != 2 ? View.VISIBLE : View.GONE);
        tvSure.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still works; with none
            // set, the tap does nothing.
            if (clickListener != null) clickListener.sureOrder(item);
        });
    }
}
