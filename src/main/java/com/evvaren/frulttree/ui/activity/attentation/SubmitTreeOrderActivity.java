/*
 * Summarises one tree claim, then places and pays its order. initView reads the goods and the
 * chosen size from the intent and closes at once if either is missing; otherwise it fills in the
 * logo, name, unit price, count and total. On submit, the index of the checked pay button becomes
 * payType. The first tap asks TreeAPI to create the order and pays on success. Later taps reuse
 * orderId and go straight to PayUtils.
 */
package com.evvaren.frulttree.ui.activity.attentation;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.SizeBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.pay.PayUtils;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;

/**
 * 确认认养：TreeDetailActivity 传入 "" GoodsInfoBean 与 "size" 规格（含数量）；下单后按所选方式支付。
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
    @BindView(R.id.rg_submit_pay)
    RadioGroup rgSubmitPay;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    private GoodsBean goods;
    private SizeBean size;
    private int count;
    /**
     * The order made by the first submit; after a failed payment the same order is paid again.
     */
    private String orderId;
    /**
     * 0 支付宝, 1 微信, 2 余额: the index of the checked button.
     */
    private int payType;

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_tree_order;
    }

    @Override
    public void initView() {
        setCenterTitle("确认认养");
        GoodsInfoBean data = getIntent().getParcelableExtra("");
        size = getIntent().getParcelableExtra("size");
        if (data == null || size == null) {
            finish();
            return;
        }
        goods = data.getShopGoods();
        if (goods != null) {
            GlideUtils.load(this, ivSubmitLogo, goods.getGoodsLog());
            tvSubmitName.setText(goods.getGoodsName());
        }
        // A count of zero or less is shown and ordered as 1. For example, count 0 at price 20
        // shows 数量：1, and the total is formatted from 20 × 1.
        count = Math.max(size.getCount(), 1);
        tvSubmitSize.setText(String.format("规格：%s  %s", size.getSizeName(), MyUtils.getMoney(this, size.getPrice())));
        tvSubmitCount.setText(String.format("数量：%s", count));
        tvSubmitAllMoney.setText(String.format("合计：%s", MyUtils.getMoney(this, size.getPrice() * count)));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_submit_order)
    public void onViewClicked() {
        // indexOfChild counts every child of the group. The index matches payType only if the
        // three pay buttons are the group's only children, in that order.
        payType = rgSubmitPay.indexOfChild(findViewById(rgSubmitPay.getCheckedRadioButtonId()));
        if (orderId != null) {
            pay();
            return;
        }
        showProgress();
        TreeAPI.addTreeOrder(goods.getId(), size.getId(), count, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                // The order id is taken from the response's data as text, so a numeric id becomes
                // its decimal string.
                orderId = String.valueOf(response.getData());
                pay();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Paired with the showProgress call made before the request.
                hideProgress();
            }
        });
    }

    private void pay() {
        // Passes the pay type chosen at the latest tap, so the user can switch method before
        // paying the same order again.
        PayUtils.payOrder(this, payType, orderId);
    }
}
