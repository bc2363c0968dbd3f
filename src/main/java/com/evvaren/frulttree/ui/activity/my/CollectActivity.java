/*
 * Shows a paged grid of the user's saved items from UserAPI.collectList, with pull-to-refresh and
 * load-more. onRefresh resets the page counter to 1 and onLoadMore advances it; both then call
 * load. The load callback passes the records and total to show, then calls done to stop the
 * progress and refresh indicators. Subclasses replace load, and may replace initView and the
 * adapter, to reuse this paging for other lists.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.TreePageResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 我的收藏，点选打开商品。FootActivity、CouponActivity、MessageActivty 沿用这个分页列表。
 */
public class CollectActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    BaseQuickAdapter adapter;
    /**
     * 1-based page number sent with each request; show treats page 1 as a fresh list.
     */
    int current = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        setCenterTitle("我的收藏");
        RefreshUtils.initGrid(this, lvList);
        adapter = new HomesAdapter();
    }

    @Override
    public void initData() {
        lvList.setAdapter(adapter);
        MyUtils.pull(getRootView(), this);
        // Calls onRefresh directly so page 1 is fetched as soon as the screen opens.
        onRefresh(getRootView());
    }

    void load() {
        UserAPI.collectList(current, goods());
    }

    /**
     * Shared callback for TreePageResponse lists, so a subclass such as FootActivity can reuse it
     * with another request.
     */
    BaseUICallBack<TreePageResponse> goods() {
        return new BaseUICallBack<TreePageResponse>(TreePageResponse.class) {
            @Override
            public void success(TreePageResponse response) {
                show(response.getData().getRecords(), response.getData().getTotal());
            }

            @Override
            public void onFinish() {
                done();
            }
        };
    }

    /**
     * The first page replaces the list, later pages add to it.
     */
    void show(List records, int total) {
        if (current == 1) adapter.setNewData(records);
        else adapter.addData(records);
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Load-more stops once the list holds the total: with a total of 25 and pages of 10, page
        // 3 brings the size to 25.
        getRootView().setNoMoreData(adapter.getData().size() >= total);
    }

    void done() {
        hideProgress();
        // Both refresh and load-more are finished because done does not know which one started the
        // request.
        getRootView().finishRefresh();
        getRootView().finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        showProgress();
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        current++;
        showProgress();
        load();
    }
}
