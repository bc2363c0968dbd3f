/*
 * Shows one fruit holding passed in by the launching screen, then fetches its current detail from
 * the server. That fetch updates the quantity, decides whether the present, send and sale buttons
 * appear, and fills a sale list and an express list. The three buttons open other screens for a
 * result. A RESULT_OK return with REQUEST_CODE posts an OrderRefreshBus event and fetches again,
 * and confirming an express entry calls a check endpoint and fetches again on success. initView
 * must run before initData, because initData reads bean, and account stays null until the first
 * fetch succeeds.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeFrultAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.ExpressFruits;
import com.evvaren.frulttree.bean.frulttree.FruitBean;
import com.evvaren.frulttree.bean.frulttree.FruitDetailResponse;
import com.evvaren.frulttree.bean.frulttree.FruitInfo;
import com.evvaren.frulttree.bean.frulttree.UserFruitAccount;
import com.evvaren.frulttree.bus.OrderRefreshBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.lobby.SaleFruitActivity;
import com.evvaren.frulttree.ui.adapter.SaleItemAdapter;
import com.evvaren.frulttree.ui.adapter.SendItemAdapter;
import com.evvaren.frulttree.utils.DateUtils;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class FruitDetailActivity extends BaseActivity implements SendItemAdapter.ClickListener {

    @BindView(R.id.iv_fruit_logo)
    ShapeImageView ivFruitLogo;
    @BindView(R.id.tv_fruit_name)
    TextView tvFruitName;
    @BindView(R.id.tv_fruit_content)
    TextView tvFruitContent;
    @BindView(R.id.tv_fruit_count)
    TextView tvFruitCount;
    @BindView(R.id.tv_fruit_time)
    MyItemTextView tvFruitTime;
    @BindView(R.id.tv_fruit_present)
    TextView tvFruitPresent;
    @BindView(R.id.tv_fruit_send)
    TextView tvFruitSend;
    @BindView(R.id.tv_fruit_sale)
    TextView tvFruitSale;
    @BindView(R.id.lv_sale)
    RecyclerView lvSale;
    @BindView(R.id.lv_send)
    RecyclerView lvSend;

    /**
     * Read from the intent in initView and dereferenced by initData, getFruitInfo, present and
     * send, so the screen cannot fill without it.
     */
    FruitBean bean;
    SendItemAdapter sendItemAdapter;
    /**
     * Server-side holding from the last successful fetch; it stays null until then and gates
     * sale().
     */
    UserFruitAccount account;

    @Override
    protected int getLayout() {
        return R.layout.activity_fruit_detail;
    }

    @Override
    public void initView() {

        // The same extra key is used when this bean is forwarded to the present and send screens.
        bean = getIntent().getParcelableExtra("");

        setCenterTitle("果实详情");
        MyUtils.pull(getRootView(), this);
        RefreshUtils.initList(this, lvSale, 8, R.color.bg_grey);
        RefreshUtils.initList(this, lvSend, 8, R.color.bg_grey);
    }

    @Override
    public void initData() {
        // Fills the header from the intent data at once so the screen is not blank during the
        // request; getFruitInfo later overwrites the count with the server value.
        GlideUtils.load(this, ivFruitLogo, bean.getGoods().getGoodsLog());
        tvFruitName.setText(bean.getGoods().getGoodsName());
        tvFruitContent.setText(bean.getGoods().getGoodsDesc());
        tvFruitCount.setText(String.format("数量：%s斤", bean.getFruitNum()));
        tvFruitTime.setMsg(DateUtils.getYMDHM(bean.getPublishTime()));

        // Only the send adapter is kept in a field, because every later fetch feeds it new data;
        // the sale adapter is rebuilt on each fetch.
        sendItemAdapter = new SendItemAdapter();
        sendItemAdapter.setClickListener(this);
        lvSend.setAdapter(sendItemAdapter);

        getFruitInfo();
    }


    @OnClick({R.id.tv_fruit_present, R.id.tv_fruit_send, R.id.tv_fruit_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fruit_present:
                present();
                break;
            case R.id.tv_fruit_send:
                send();
                break;
            case R.id.tv_fruit_sale:
                sale();
                break;
        }
    }

    private void getFruitInfo() {
        showProgress();
        TreeFrultAPI.getFruitInfo(bean.getId(), new BaseUICallBack<FruitDetailResponse>(FruitDetailResponse.class) {
            @Override
            public void success(FruitDetailResponse response) {
                // Null data leaves the views and account from the previous fetch untouched.
                if (response.getData() == null) return;

                account = response.getData().getUserFruitAccount();
                tvFruitCount.setText(String.format("数量：%s斤", account.getFruitNum()));

                // A count of 0 (or less) hides all three actions, since there is nothing to give,
                // send or sell; a count of 1 shows them all.
                if (account.getFruitNum() > 0) {
                    tvFruitPresent.setVisibility(View.VISIBLE);
                    tvFruitSend.setVisibility(View.VISIBLE);
                    tvFruitSale.setVisibility(View.VISIBLE);
                } else {
                    tvFruitPresent.setVisibility(View.GONE);
                    tvFruitSend.setVisibility(View.GONE);
                    tvFruitSale.setVisibility(View.GONE);
                }

                // A fresh adapter each time replaces whatever the sale list showed before.
                SaleItemAdapter adapter = new SaleItemAdapter();
                lvSale.setAdapter(adapter);
                adapter.setNewData(response.getData().getSaleFruits());

                sendItemAdapter.setNewData(response.getData().getExpressFruits());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding progress here rather than in success keeps it independent of the early
                // return on null data.
                hideProgress();
            }
        });
    }


    /**
     * Forwards the bean from the intent, not the refreshed account, so the target screen sees the
     * launch-time quantity.
     */
    public void present() {
        Intent intent = new Intent(this, PresentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void send() {
        Intent intent = new Intent(this, SendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void sale() {
        // SaleFruitActivity receives a UserFruitAccount, so taps before the first successful fetch
        // are ignored.
        if (account == null) return;

        Intent intent = new Intent(this, SaleFruitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", account);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * All three launches share this code, so onActivityResult cannot tell which screen returned;
     * any of them triggers the same refresh.
     */
    private final int REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Notifies other subscribers, such as FrultActivity's list, before reloading this
            // screen's own detail.
            RxBus.getDefault().post(new OrderRefreshBus());
            getFruitInfo();
        }
    }

    @Override
    public void sureOrder(ExpressFruits fruits) {
        showProgress();
        TreeFrultAPI.fruitCheck(fruits.getId(), 2, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                getFruitInfo();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }
}
