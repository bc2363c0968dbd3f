/*
 * Points-exchange screen that shows the signed-in user's points and a paged grid of coupons loaded
 * through CouponAPI. Pull-to-refresh resets to page 1 and load-more advances the page; both go
 * through getCouponList, which replaces the list for page 1 and appends later pages. Tapping a
 * coupon asks for confirmation, then claims it through getCoupon, which reloads from page 1 on
 * success. The details link opens BillActivity.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.CouponAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.user.CouponResponse;
import com.evvaren.frulttree.bean.user.User;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.my.wallet.BillActivity;
import com.evvaren.frulttree.ui.adapter.ExchargeAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.widget.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ScoreActivity extends BaseActivity {


    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @BindView(R.id.lv_exchange)
    RecyclerView lvExchange;
    @BindView(R.id.smart_excharge)
    SmartRefreshLayout smartExcharge;

    /**
     * The 1-based page index is shared by refresh, load-more and claim. Each of them sets it
     * before calling getCouponList, whose callback reads it when the response arrives.
     */
    private int current = 1;

    private User user;

    ExchargeAdapter adapter;

    @Override
    public void initView() {

        // The user is taken from the current login once and shown as is.
        user = AuthManager.getAuth().getUser().getUser();

        // The int cast drops any fraction before display, so a balance of 12.7 would show as 12.
        tvScore.setText((int) user.getIntegralAccount() + "");

        setCenterTitle("积分兑换");

        RefreshUtils.initGrid(this, lvExchange);
        MyUtils.pull(smartExcharge, this);
        lvExchange.setFocusable(false);
        smartExcharge.setRefreshHeader(new ClassicsHeader(this));

        // The activity itself is the listener; its onRefresh and onLoadMore overrides below drive
        // the paging.
        smartExcharge.setOnRefreshLoadMoreListener(this);

        adapter = new ExchargeAdapter();

        lvExchange.setAdapter(adapter);

        // A coupon is claimed only after the user confirms; cancelling does nothing.
        adapter.setOnClickListener(coupon -> ConfirmDialog.showDialog(ScoreActivity.this, "温馨提示", "您确定领取该优惠券吗?",
                "取消", "确定", null, new ConfirmDialog.onDialogConfirmClickListener() {
                    @Override
                    public void clickCancel(ConfirmDialog dialog) {

                    }

                    @Override
                    public void clickConfirm(ConfirmDialog dialog) {

                        getCoupon(coupon.getId());
                    }
                }));


        getCouponList();

    }

    private void getCouponList() {

        showProgress();
        CouponAPI.getCouponList(current, new BaseUICallBack<CouponResponse>(CouponResponse.class) {


            @Override
            public void success(CouponResponse response) {

                // A response without data or records leaves the current list as it is.
                if (response.getData() == null || response.getData().getRecords() == null) return;

                if (current == 1) {
                    // Page 1 replaces everything, so a refresh or a post-claim reload drops the
                    // pages appended earlier.
                    adapter.setNewData(response.getData().getRecords());
                } else {
                    // This assumes 15 records per page. With a total of 30, page 2 gives 15 < 30
                    // and its records are appended. Page 3 gives 30 >= 30, which marks no more
                    // data and discards that page's records.
                    if ((current - 1) * 15 >= response.getData().getTotal()) {
                        smartExcharge.setNoMoreData(true);
                    } else {

                        adapter.addData(response.getData().getRecords());
                    }
                }

            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();

                // Both indicators are stopped, whichever gesture started the load.
                smartExcharge.finishLoadMore();
                smartExcharge.finishRefresh();

            }
        });
    }


    public void getCoupon(int couponId) {

        CouponAPI.getCoupon(couponId, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {


                mToast("领取成功");
                // Reloading from page 1 refreshes the coupon list after a claim; the points shown
                // in tvScore are not updated here.
                current = 1;
                getCouponList();

            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_score;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Resets to the first page, so the response replaces the list.
        current = 1;
        getCouponList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Advances the page before fetching, so getCouponList asks for the next page and appends
        // it.
        current++;
        getCouponList();
    }


    @OnClick(R.id.tv_score_detail)
    public void onViewClicked() {
        MyUtils.openActivity(this, BillActivity.class, 2);
    }


}
