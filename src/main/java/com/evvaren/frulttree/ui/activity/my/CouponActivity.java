/*
 * Reuses CollectActivity's paging, refresh and empty handling for the user's coupons. initView
 * sets up a list layout with a coupon row adapter. load fetches the current page through
 * CouponAPI.myCoupon and hands the records and total to show.
 */
package com.evvaren.frulttree.ui.activity.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.CouponAPI;
import com.evvaren.frulttree.bean.user.CouponBean;
import com.evvaren.frulttree.bean.user.CouponResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;

/**
 * 我的优惠券
 */
public class CouponActivity extends CollectActivity {

    @Override
    public void initView() {
        setCenterTitle("我的优惠券");
        RefreshUtils.initList(this, lvList, 1, R.color.line);
        adapter = new BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_excharge) {
            @Override
            protected void convert(BaseViewHolder helper, CouponBean item) {
                helper.setText(R.id.tv_item_coupon_money, MyUtils.getMoney(mContext, item.getMoney()));
                helper.setText(R.id.tv_item_coupon_name, item.getCouponName());
                helper.setText(R.id.tv_item_coupon_score, String.format("满%s元可用", MyUtils.getMoneys(mContext, item.getFullMoney())));
                // Status 0 shows as unused; any other value shows as used.
                helper.setText(R.id.tv_item_coupon_exchange, item.getStatus() == 0 ? "未使用" : "已使用");
            }
        };
    }

    @Override
    void load() {
        CouponAPI.myCoupon(current, new BaseUICallBack<CouponResponse>(CouponResponse.class) {
            @Override
            public void success(CouponResponse response) {
                show(response.getData().getRecords(), response.getData().getTotal());
            }

            @Override
            public void onFinish() {
                // Calls done without super.onFinish, the same as the parent's goods callback.
                done();
            }
        });
    }
}
