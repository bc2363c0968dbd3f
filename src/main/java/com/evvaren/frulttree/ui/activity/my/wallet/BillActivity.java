/*
 * Shows a paged list of balance or points records, chosen by the int extra under the empty key,
 * with pull-to-refresh and load-more. current holds the page to request: onRefresh resets it to 1,
 * onLoadMore advances it, and getBill replaces the rows for page 1 or appends later pages. After
 * each success, the no-more flag and the empty hint follow the row count. onFinish ends the
 * progress and both refresh animations.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.BillResponse;
import com.evvaren.frulttree.bean.user.BillResponse.BillBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.DateUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 明细：int extra 为 2 时是积分明细，其余为余额明细。
 */
public class BillActivity extends BaseActivity {

    @BindView(R.id.lv_bill)
    RecyclerView lvBill;
    @BindView(R.id.tv_bill_empty)
    TextView tvBillEmpty;

    private int type;
    /**
     * A 1-based page number; the response handler replaces the rows when it is 1 and appends them
     * otherwise.
     */
    private int current = 1;
    private BaseQuickAdapter<BillBean, BaseViewHolder> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("", 1);
        setCenterTitle(type == 2 ? "积分明细" : "余额明细");
        RefreshUtils.initList(this, lvBill, 1, R.color.line);
        adapter = new BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.item_bill) {
            @Override
            protected void convert(BaseViewHolder helper, BillBean item) {
                helper.setText(R.id.tv_item_bill_title, item.getTitle());
                helper.setText(R.id.tv_item_bill_time, DateUtils.getYMDHM(item.getCreateTime()));
                // Points are shown as truncated whole numbers, so 12.7 shows as 12; balances go
                // through MyUtils.getMoneys.
                String money = type == 2 ? String.valueOf((int) item.getMoney()) : MyUtils.getMoneys(mContext, item.getMoney());
                // Only positive amounts get a plus sign: 5 shows as +5, while 0 and negative
                // amounts show as formatted.
                helper.setText(R.id.tv_item_bill_money, item.getMoney() > 0 ? "+" + money : money);
            }
        };
        lvBill.setAdapter(adapter);
        MyUtils.pull(getRootView(), this);
    }

    @Override
    public void initData() {
        getBill();
    }

    private void getBill() {
        showProgress();
        UserAPI.billList(type, current, new BaseUICallBack<BillResponse>(BillResponse.class) {
            @Override
            public void success(BillResponse response) {
                if (current == 1) {
                    adapter.setNewData(response.getData().getRecords());
                } else {
                    adapter.addData(response.getData().getRecords());
                }
                // Example: with a total of 25 and 20 rows loaded, load-more stays on; once the
                // next page brings the count to 25, it turns off.
                getRootView().setNoMoreData(adapter.getData().size() >= response.getData().getTotal());
                tvBillEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
                getRootView().finishRefresh();
                getRootView().finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getBill();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is requested, and because current is no longer 1 its rows are appended.
        current++;
        getBill();
    }
}
