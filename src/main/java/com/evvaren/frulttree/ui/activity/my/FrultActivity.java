/*
 * Lists the user's fruit holdings in pages, with pull to refresh and load more through the
 * SmartRefreshLayout. current holds the page number; a pull refresh, a RESULT_OK return from the
 * present, send or sale screen, or an OrderRefreshBus event resets it to 1 and reloads, while load
 * more increments it first. Each row's present, send and sale actions arrive through
 * FruitAdapter.ClickListener and open other screens for a result. For sale, the row is copied into
 * the UserFruitAccount the sale screen receives.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.frulttree.FruitBean;
import com.evvaren.frulttree.bean.frulttree.FruitListResponse;
import com.evvaren.frulttree.bean.frulttree.UserFruitAccount;
import com.evvaren.frulttree.bus.OrderRefreshBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.lobby.SaleFruitActivity;
import com.evvaren.frulttree.ui.adapter.FruitAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @Description : 我的果实
 */
public class FrultActivity extends BaseActivity implements FruitAdapter.ClickListener {

    @BindView(R.id.smart_frult)
    SmartRefreshLayout smartFrult;
    @BindView(R.id.lv_frult)
    RecyclerView lvFrult;

    FruitAdapter adapter;
    /**
     * One-based page number; 1 means the response replaces the list, any higher value means it is
     * appended.
     */
    private int current = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_frult;
    }

    @Override
    public void initView() {
        setCenterTitle("我的果实");
        RefreshUtils.initList(this, lvFrult, 8, R.color.bg_grey);
        MyUtils.pull(smartFrult, this);
    }

    @Override
    public void initData() {
        adapter = new FruitAdapter();
        adapter.setClickListener(this);
        lvFrult.setAdapter(adapter);

        getMyFruitPrint();

        // Events posted elsewhere, such as by FruitDetailActivity after an action, reload from
        // page 1 on the main thread; the subscription is kept in compositeDisposable with the
        // activity's others.
        Disposable disposable = RxBus.getDefault().toFlowable(OrderRefreshBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    current = 1;
                    getMyFruitPrint();
                });
        compositeDisposable.add(disposable);
    }

    private void getMyFruitPrint() {
        showProgress();
        TreeFrultAPI.getMyFruitPrint(current, new BaseUICallBack<FruitListResponse>(FruitListResponse.class) {
            @Override
            public void success(FruitListResponse response) {
                // Missing data or records leaves the list as it was; onFinish still ends the
                // refresh and load-more indicators.
                if (response.getData() == null || response.getData().getRecords() == null) return;

                if (current == 1) {
                    adapter.setNewData(response.getData().getRecords());
                } else {
                    // Treats each page as 15 records. With current 2 and total 20, 15 >= 20 is
                    // false, so the records are appended. With current 3 and total 30, 30 >= 30
                    // holds, so the footer is set to no more data and that page's records are not
                    // added.
                    if ((current - 1) * 15 >= response.getData().getTotal()) {
                        smartFrult.setNoMoreData(true);
                    } else {
                        adapter.addData(response.getData().getRecords());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
                // Both are finished because the call may have been started by either gesture or by
                // code.
                smartFrult.finishRefresh();
                smartFrult.finishLoadMore();
            }
        });
    }

    @Override
    public void present(FruitBean bean) {
        Intent intent = new Intent(this, PresentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void send(FruitBean bean) {
        Intent intent = new Intent(this, SendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void sale(FruitBean bean) {
        // No server account is fetched on this screen, so the five fields the sale screen needs
        // are copied from the row.
        UserFruitAccount account = new UserFruitAccount();
        account.setFruitId(bean.getFruitId());
        account.setFruitNum(bean.getFruitNum());
        account.setId(bean.getId());
        account.setTreeId(bean.getTreeId());
        account.setUserId(bean.getUserId());

        Intent intent = new Intent(this, SaleFruitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", account);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Shared by all three launches, so any of them returning RESULT_OK reloads the list.
     */
    private final int REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Resets to page 1 so the reload replaces the list instead of appending.
            current = 1;
            getMyFruitPrint();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        current = 1;
        getMyFruitPrint();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The page is advanced before the request, so getMyFruitPrint asks for the next page and
        // takes the append branch.
        current = current + 1;
        getMyFruitPrint();
    }
}
