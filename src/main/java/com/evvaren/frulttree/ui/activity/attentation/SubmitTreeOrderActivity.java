package com.evvaren.frulttree.ui.activity.attentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.SizeBean;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.order.AddressActivity;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 确认认养：TreeDetailActivity 传入 "" GoodsInfoBean 与 "size" 规格（含数量）。
 */
public class SubmitTreeOrderActivity extends BaseActivity {

    @BindView(R.id.iv_submit_logo)
    ImageView ivSubmitLogo;
    @BindView(R.id.tv_submit_name)
    TextView tvSubmitName;
    @BindView(R.id.tv_submit_size)
    TextView tvSubmitSize;
    @BindView(R.id.tv_submit_count)
    TextView tvSubmitCount;
    @BindView(R.id.tv_submit_all_money)
    TextView tvSubmitAllMoney;
    @BindView(R.id.tv_submit_address)
    TextView tvSubmitAddress;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    private AddressBean address;

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_tree_order;
    }

    @Override
    public void initView() {
        setCenterTitle("确认认养");
        GoodsInfoBean data = getIntent().getParcelableExtra("");
        SizeBean size = getIntent().getParcelableExtra("size");
        if (data == null || size == null) {
            finish();
            return;
        }
        GoodsBean goods = data.getShopGoods();
        if (goods != null) {
            GlideUtils.load(this, ivSubmitLogo, goods.getGoodsLog());
            tvSubmitName.setText(goods.getGoodsName());
        }
        int count = Math.max(size.getCount(), 1);
        tvSubmitSize.setText(String.format("规格：%s  %s", size.getSizeName(), MyUtils.getMoney(this, size.getPrice())));
        tvSubmitCount.setText(String.format("数量：%s", count));
        tvSubmitAllMoney.setText(String.format("合计：%s", MyUtils.getMoney(this, size.getPrice() * count)));
    }

    @Override
    public void initData() {
        Disposable disposable = RxBus.getDefault().toFlowable(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddress);
        compositeDisposable.add(disposable);
        AddressAPI.defaultAddress(new BaseUICallBack<DefaultAddressResponse>(DefaultAddressResponse.class) {
            @Override
            public void success(DefaultAddressResponse response) {
                if (response.getData() != null) {
                    showAddress(response.getData());
                }
            }
        });
    }

    private void showAddress(AddressBean bean) {
        address = bean;
        tvSubmitAddress.setText(bean.getName() + "  " + bean.getPhone() + "\n" + bean.getProvinceName()
                + bean.getCityName() + bean.getAreaName() + bean.getAddress());
    }

    @OnClick({R.id.tv_submit_address, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_address:
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_submit_order:
                if (address == null) {
                    mToast("请选择收货地址");
                    return;
                }
                // The server offers no call that creates a claim order yet.
                mToast("认养下单暂未开放");
                break;
        }
    }
}
