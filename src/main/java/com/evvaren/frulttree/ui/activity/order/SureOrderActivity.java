/*
 * Shows the order being confirmed, totals its price and submits it for payment. initView reads the
 * goods from the intent and sums their price. initData subscribes to address and remark events on
 * RxBus and fetches the default address and the freight; each result updates the screen. Coupon,
 * invoice and pay style are chosen in dialogs and kept in fields. Submitting first creates the
 * order through OrderAPI.addOrder, stores the returned id and then pays it; once an id exists,
 * later submits only pay again.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.AddressAPI;
import com.evvaren.frulttree.api.CouponAPI;
import com.evvaren.frulttree.api.OrderAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bean.type.PayType;
import com.evvaren.frulttree.bean.user.AddressBean;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bean.user.CouponBean;
import com.evvaren.frulttree.bean.user.CouponResponse;
import com.evvaren.frulttree.bean.user.DefaultAddressResponse;
import com.evvaren.frulttree.bus.CartRefreshBus;
import com.evvaren.frulttree.bus.RemarkBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.pay.PayUtils;
import com.evvaren.frulttree.ui.adapter.GoodsAdapter;
import com.evvaren.frulttree.ui.fragment.goods.InvoiceFragment;
import com.evvaren.frulttree.ui.fragment.goods.RemarkFragment;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.MyItemTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单。extra "" 为 ArrayList&lt;TreeBean&gt;（购物车的行带 cartId），果实市场另带 "tree"。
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

    /**
     * Never null after initView, because a missing extra becomes an empty list.
     */
    private List<TreeBean> goodsList;
    /**
     * Set only when the intent carries "tree". Its sale fruit id goes into the order; otherwise 0
     * is sent.
     */
    private TreeBean tree;
    /**
     * Null until the default address arrives or an address is posted. Submit is refused while it
     * is null.
     */
    private AddressBean address;
    private CouponBean coupon;
    private String invoice;
    private String remark;
    /**
     * Sum of first-size price times count over goodsList, computed once in initView. The coupon
     * and freight are applied later in showAllMoney.
     */
    private double goodsMoney;
    /**
     * Stays 0 unless the freight config returns a non-empty value. A value of 0 is shown as free
     * delivery.
     */
    private double freight;
    /**
     * Index into the three pay styles offered by the pay-style dialog. It starts at 2 and is
     * passed to PayUtils.payOrder.
     */
    private int payType = 2;
    private String orderId; // a failed payment is paid again on the same order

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
        tree = getIntent().getParcelableExtra("tree");
        RefreshUtils.initList(this, lvGoods);
        lvGoods.setNestedScrollingEnabled(false);
        GoodsAdapter adapter = new GoodsAdapter();
        lvGoods.setAdapter(adapter);
        adapter.replaceData(goodsList);
        // Each row is priced from its first goods size, which must exist. For example, a size
        // priced 12.5 with count 2 adds 25.
        for (TreeBean bean : goodsList) {
            goodsMoney += bean.getGoodsSize().get(0).getPrice() * bean.getGoodsNum();
        }
        tvGoodsAllMoney.setText(MyUtils.getMoney(this, goodsMoney));
        tvOrderCoupon.setMsg("不使用");
        tvOrderInvoice.setMsg("不开发票");
        tvOrderRemark.setMsg("选填");
        tvPayStyle.setMsg(PayType.style(payType));
        // Called here so the total and delivery text appear before the freight request returns,
        // using freight 0.
        showAllMoney();
    }

    @Override
    public void initData() {
        // Address events are observed on the main thread because showAddress writes to views. The
        // subscription is kept in compositeDisposable along with the remark one.
        Disposable disposable = RxBus.getDefault().toFlowable(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAddress);
        compositeDisposable.add(disposable);
        Disposable remarkDisposable = RxBus.getDefault().toFlowable(RemarkBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    remark = bean.getRemark();
                    tvOrderRemark.setMsg(remark);
                });
        compositeDisposable.add(remarkDisposable);

        // The default address and any posted address both pass through showAddress, so whichever
        // arrives last is the one used.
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
                // A missing or empty freight value leaves freight at 0 and the total unchanged.
                if (response.getData() == null || TextUtils.isEmpty(response.getData().getValue())) return;
                freight = Double.parseDouble(response.getData().getValue());
                showAllMoney();
            }
        });
    }

    private void showAllMoney() {
        tvOrderDelivery.setMsg(freight == 0 ? "快递 免邮" : "快递 " + MyUtils.getMoney(this, freight));
        // The coupon amount is subtracted from goods plus freight, and the shown total is clamped
        // at 0. For example, goods 30, freight 5 and a coupon of 40 give -5, which is shown as 0.
        double money = goodsMoney + freight - (coupon == null ? 0 : coupon.getMoney());
        tvAllMoney.setText("合计:" + MyUtils.getMoney(this, Math.max(0, money)));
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
                getCoupon();
                break;
            case R.id.tv_order_invoice:
                InvoiceFragment invoiceFragment = new InvoiceFragment();
                invoiceFragment.setOnInvoiceListener(text -> {
                    invoice = text;
                    tvOrderInvoice.setMsg(text);
                });
                invoiceFragment.show(getSupportFragmentManager(), "invoice");
                break;
            case R.id.tv_order_remark:
                new RemarkFragment().show(getSupportFragmentManager(), "remark");
                break;
            case R.id.tv_pay_style:
                // The item index equals the pay type: the first item sets payType 0, the third
                // sets 2.
                String[] styles = {PayType.style(0), PayType.style(1), PayType.style(2)};
                new AlertDialog.Builder(this).setTitle("选择支付方式").setItems(styles, (dialog, which) -> {
                    payType = which;
                    tvPayStyle.setMsg(PayType.style(payType));
                }).show();
                break;
            case R.id.tv_submit_order:
                // Submit needs an address and at least one goods row. If either is missing, it
                // only shows a toast.
                if (address == null) {
                    mToast("请选择收货地址");
                    return;
                }
                if (goodsList.isEmpty()) {
                    mToast("请选择商品");
                    return;
                }
                // An order is created only on the first successful submit. Later taps skip
                // addOrder and pay the stored orderId again, so of the choices made since then,
                // only payType reaches the request.
                if (orderId == null) {
                    addOrder();
                } else {
                    pay();
                }
                break;
        }
    }

    private void getCoupon() {
        CouponAPI.myCoupon(1, new BaseUICallBack<CouponResponse>(CouponResponse.class) {
            @Override
            public void success(CouponResponse response) {
                // Only coupons with status 0 are offered. list and names are filled together, so a
                // dialog index picks the matching coupon.
                List<CouponBean> list = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (CouponBean bean : response.getData().getRecords()) {
                    if (bean.getStatus() == 0) {
                        list.add(bean);
                        names.add(bean.getCouponName());
                    }
                }
                if (list.isEmpty()) {
                    mToast("暂无可用优惠券");
                    return;
                }
                new AlertDialog.Builder(SureOrderActivity.this).setTitle("选择优惠券")
                        .setItems(names.toArray(new String[0]), (dialog, which) -> {
                            // Choosing a coupon replaces any earlier one and recomputes the total;
                            // the dialog has no entry for clearing it.
                            coupon = list.get(which);
                            tvOrderCoupon.setMsg(coupon.getCouponName());
                            showAllMoney();
                        }).show();
            }
        });
    }

    private void addOrder() {
        // Cart ids are taken only from rows with a non-zero cartId.
        List<String> cartIds = new ArrayList<>();
        for (TreeBean bean : goodsList) {
            if (bean.getCartId() != 0) {
                cartIds.add(bean.getCartId() + "");
            }
        }
        // Goods id, size id and count come from the first row only. That row exists because submit
        // checks that the list is not empty.
        TreeBean first = goodsList.get(0);
        showProgress();
        // An empty set of cart ids is sent as null, not as an empty joined string. A missing tree
        // or coupon is sent as 0.
        OrderAPI.addOrder(cartIds.isEmpty() ? null : MyUtils.getStringSplitValue(cartIds), first.getGoods().getId(),
                first.getGoodsSize().get(0).getId(), first.getGoodsNum(), tree == null ? 0 : tree.getSaleFruit().getId(),
                address.getId(), coupon == null ? 0 : coupon.getId(), invoice, remark,
                new BaseUICallBack<BaseResponse>(BaseResponse.class) {
                    @Override
                    public void success(BaseResponse response) {
                        // The response data is stored as text and becomes the order id for this
                        // payment and any later retries.
                        orderId = String.valueOf(response.getData());
                        // The cart refresh event is posted only when cart rows were part of the
                        // order.
                        if (!cartIds.isEmpty()) {
                            RxBus.getDefault().post(new CartRefreshBus());
                        }
                        pay();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                    }
                });
    }

    private void pay() {
        // Runs only after orderId has been set, either by addOrder or by an earlier submit.
        PayUtils.payOrder(this, payType, orderId);
    }
}
