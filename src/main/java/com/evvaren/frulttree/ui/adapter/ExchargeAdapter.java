/*
 * Shows coupons that can be bought with points, each row with its money, name and point cost. When
 * a row's exchange button is tapped, that row's coupon goes to the listener set through
 * setOnClickListener.
 */
package com.evvaren.frulttree.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.user.CouponBean;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 描述：积分兑换优惠券
 */
public class ExchargeAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public interface OnClickListener {
        void onClick(CouponBean coupon);
    }

    private OnClickListener onClickListener;

    public ExchargeAdapter() {
        super(R.layout.item_excharge);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_item_coupon_money, MyUtils.getMoney(mContext, item.getMoney()));
        helper.setText(R.id.tv_item_coupon_name, item.getCouponName());
        // %s formats whatever getScore returns, so the value is printed as-is before 积分.
        helper.setText(R.id.tv_item_coupon_score, String.format("%s积分", item.getScore()));
        helper.getView(R.id.tv_item_coupon_exchange).setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (onClickListener != null) onClickListener.onClick(item);
        });
    }
}
