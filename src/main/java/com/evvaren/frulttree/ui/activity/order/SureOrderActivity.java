package com.evvaren.frulttree.ui.activity.order;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bean.type.PayType;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.bus.RemarkBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.fragment.goods.InvoiceFragment;
import com.evvaren.frulttree.ui.fragment.goods.RemarkFragment;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.MyItemTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单。extra "" 为 ArrayList&lt;TreeBean&gt;（每项的第一个规格与数量）；从商品页进入时另有
 * "type"、"shopId"，专享商品带 "goods"，果实带 "tree"。
 */
public class SureOrderActivity extends BaseActivity {

    @BindView(R.id.tv_address_username)
    TextView tvAddressUsername;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_address)
    TextView tvAddressAddress;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.tv_order_delivery)
    MyItemTextView tvOrderDelivery;
    @BindView(R.id.tv_order_coupon)
    MyItemTextView tvOrderCoupon;
    @BindView(R.id.tv_goods_all_money)
    TextView tvGoodsAllMoney;
    @BindView(R.id.tv_order_invoice)
    MyItemTextView tvOrderInvoice;
    @BindView(R.id.tv_order_remark)
    MyItemTextView tvOrderRemark;
    @BindView(R.id.tv_pay_style)
    MyItemTextView tvPayStyle;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;

    private List<TreeBean> goodsList;
    private AddressBean address;
    private double goodsMoney;
    private double freight;
    /**
     * 0 支付宝, 1 微信, 2 余额 (PayType).
     */
    private int payType = 2;

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public void initView() {
        setCenterTitle("确认订单");
        goodsList = getIntent().getParcelableArrayListExtra("");
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        RefreshUtils.initList(this, lvGoods);
        lvGoods.setNestedScrollingEnabled(false);
        OrderGoodsAdapter adapter = new OrderGoodsAdapter();
        lvGoods.setAdapter(adapter);
        adapter.setNewData(goodsList);

        goodsMoney = 0;
        for (TreeBean bean : goodsList) {
            GoodsSizeBean size = firstSize(bean);
            if (size != null) {
                goodsMoney += size.getPrice() * bean.getGoodsNum();
            }
        }
        tvGoodsAllMoney.setText(MyUtils.getMoney(this, goodsMoney));
        tvOrderCoupon.setMsg("暂无可用");
        tvOrderInvoice.setMsg("不开发票");
        tvOrderRemark.setMsg("选填");
        tvPayStyle.setMsg(PayType.style(payType));
        showAllMoney();
    }

    @Override
    public void initData() {
        Disposable disposable = RxBus.getDefault().toFlowable(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddress);
        compositeDisposable.add(disposable);
        // RemarkFragment posts the typed remark when it is confirmed.
        Disposable remark = RxBus.getDefault().toFlowable(RemarkBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> tvOrderRemark.setMsg(bean.getRemark()));
        compositeDisposable.add(remark);

        AddressAPI.defaultAddress(new BaseUICallBack<DefaultAddressResponse>(DefaultAddressResponse.class) {
            @Override
            public void success(DefaultAddressResponse response) {
                if (response.getData() != null) {
                    showAddress(response.getData());
                }
            }
        });
        UserAPI.getFreight(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                if (response.getData() == null || TextUtils.isEmpty(response.getData().getValue())) return;
                try {
                    freight = Double.parseDouble(response.getData().getValue());
                } catch (NumberFormatException e) {
                    freight = 0;
                }
                showAllMoney();
            }
        });
    }

    private static GoodsSizeBean firstSize(TreeBean bean) {
        if (bean.getGoodsSize() == null || bean.getGoodsSize().isEmpty()) return null;
        return bean.getGoodsSize().get(0);
    }

    private void showAllMoney() {
        tvOrderDelivery.setMsg(freight == 0 ? "快递 免邮" : "快递 " + MyUtils.getMoney(this, freight));
        tvAllMoney.setText("合计:" + MyUtils.getMoney(this, goodsMoney + freight));
    }

    private void showAddress(AddressBean bean) {
        address = bean;
        tvAddressUsername.setText(bean.getName());
        tvAddressPhone.setText(bean.getPhone());
        tvAddressAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getAddress());
    }

    @OnClick({R.id.rl_select_address, R.id.tv_order_delivery, R.id.tv_order_coupon, R.id.tv_order_invoice,
            R.id.tv_order_remark, R.id.tv_pay_style, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_address:
                openActivity(AddressActivity.class);
                break;
            case R.id.tv_order_coupon:
                mToast("暂无可用优惠券");
                break;
            case R.id.tv_order_invoice:
                InvoiceFragment invoiceFragment = new InvoiceFragment();
                invoiceFragment.setOnInvoiceListener(text -> tvOrderInvoice.setMsg(text));
                invoiceFragment.show(getSupportFragmentManager(), "invoice");
                break;
            case R.id.tv_order_remark:
                new RemarkFragment().show(getSupportFragmentManager(), "remark");
                break;
            case R.id.tv_pay_style:
                String[] styles = {PayType.style(0), PayType.style(1), PayType.style(2)};
                new AlertDialog.Builder(this)
                        .setTitle("选择支付方式")
                        .setItems(styles, (dialog, which) -> {
                            payType = which;
                            tvPayStyle.setMsg(PayType.style(payType));
                        })
                        .show();
                break;
            case R.id.tv_submit_order:
                if (address == null) {
                    mToast("请选择收货地址");
                    return;
                }
                if (goodsList.isEmpty()) {
                    mToast("请选择商品");
                    return;
                }
                // The server offers no call that creates a goods order yet.
                mToast("下单功能暂未开放");
                break;
        }
    }

    /**
     * One ordered item a row: logo, name, chosen size, unit price and quantity.
     */
    static class OrderGoodsAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {

        OrderGoodsAdapter() {
            super(R.layout.screen_item_order_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, TreeBean item) {
            GoodsBean goods = item.getGoods();
            ImageView logo = helper.getView(R.id.iv_order_goods_logo);
            GlideUtils.load(mContext, logo, goods == null ? null : goods.getGoodsLog());
            helper.setText(R.id.tv_order_goods_name, goods == null ? "" : goods.getGoodsName());
            GoodsSizeBean size = firstSize(item);
            String sizeName = "";
            double price = 0;
            if (size != null) {
                sizeName = size.getSizeName();
                if (TextUtils.isEmpty(sizeName) && size.getGoodsSize() != null) {
                    sizeName = size.getGoodsSize().getSizeName();
                }
                price = size.getPrice();
            }
            helper.setText(R.id.tv_order_goods_size, sizeName == null ? "" : sizeName);
            helper.setText(R.id.tv_order_goods_price, MyUtils.getMoney(mContext, price));
            helper.setText(R.id.tv_order_goods_num, "x" + item.getGoodsNum());
        }
    }
}
