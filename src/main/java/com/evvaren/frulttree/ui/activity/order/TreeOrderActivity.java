/*
 * Shows the details of one fruit-tree order passed in through the launching intent. initView sets
 * the title, then initData unpacks the OrderListBean extra and fills the bound views. The first
 * goods entry supplies the logo, name, unit price, quantity, subtotal and fruit count, while the
 * claim time, order number and payment type come from the order itself. The sell button opens a
 * confirmation dialog whose confirm button closes the screen.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.order.GoodsListBean;
import com.evvaren.frulttree.bean.order.OrderListBean;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.type.PayType;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.ConfirmDialog;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class TreeOrderActivity extends BaseActivity {

    @BindView(R.id.iv_tree_logo)
    ShapeImageView ivTreeLogo;
    @BindView(R.id.tv_tree_name)
    TextView tvTreeName;
    @BindView(R.id.tv_tree_price)
    TextView tvTreePrice;
    @BindView(R.id.tv_tree_count)
    TextView tvTreeCount;
    @BindView(R.id.tv_tree_goods_allmoney)
    TextView tvTreeGoodsAllmoney;
    @BindView(R.id.tv_tree_order_allmoney)
    TextView tvTreeOrderAllmoney;
    @BindView(R.id.tv_tree_get_time)
    TextView tvTreeGetTime;
    @BindView(R.id.tv_tree_order_no)
    MyItemTextView tvTreeOrderNo;
    @BindView(R.id.tv_tree_select_coupon)
    TextView tvTreeSelectCoupon;
    @BindView(R.id.tv_tree_coupon_name)
    TextView tvTreeCouponName;
    @BindView(R.id.tv_tree_pay_type)
    MyItemTextView tvTreePayType;
    @BindView(R.id.tv_tree_coupon_type)
    MyItemTextView tvTreeCouponType;
    @BindView(R.id.tv_tree_coupon_content)
    MyItemTextView tvTreeCouponContent;
    @BindView(R.id.tv_tree_fruit_count)
    MyItemTextView tvTreeFruitCount;
    @BindView(R.id.tv_tree_order_sale)
    TextView tvTreeOrderSale;

    @Override
    public void initView() {
        setCenterTitle("果树详情");
        MyUtils.pull(getRootView(),this);
    }

    /**
     * Order read from the intent; assigned in initData and only read there.
     */
    OrderListBean bean;

    @Override
    public void initData() {
        // The intent must carry an OrderListBean under this key; if it is absent, bean is null and
        // the next line throws a NullPointerException.
        bean = getIntent().getParcelableExtra("");
        // Only the first goods entry is shown. With a null or empty list the goods views keep
        // their layout contents, but the order-level fields below are still filled.
        if (bean.getGoodsList()!=null && bean.getGoodsList().size()>0) {
            GoodsBean goods = bean.getGoodsList().get(0).getGoods();
            GlideUtils.load(this,ivTreeLogo,goods.getGoodsLog());
            tvTreeName.setText(goods.getGoodsName());
            tvTreePrice.setText(MyUtils.getMoney(this, bean.getGoodsList().get(0).getGoodsPrice()));
            tvTreeCount.setText("x"+bean.getGoodsList().get(0).getNum());
            // The subtotal is unit price times quantity, e.g. price 30 and num 2 give 60 before
            // MyUtils.getMoney formats it.
            tvTreeGoodsAllmoney.setText(MyUtils.getMoney(this, bean.getGoodsList().get(0).getGoodsPrice() * bean.getGoodsList().get(0).getNum()));
            String str = String.format("共%s件 合计：%s",bean.getGoodsList().get(0).getNum(),MyUtils.getMoney(this, bean.getGoodsList().get(0).getGoodsPrice() * bean.getGoodsList().get(0).getNum()));
            SpannableString string = new SpannableString(str);
            // Styling starts at the first "￥" in the formatted text, so MyUtils.getMoney must
            // produce that symbol; otherwise indexOf returns -1 and setSpan throws. The colour
            // covers the symbol and amount, while the 1.4x size starts one character later, so
            // only the amount after the symbol is enlarged.
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.yellow)),str.indexOf("￥"),str.length(),0);
            string.setSpan(new RelativeSizeSpan(1.4f),str.indexOf("￥")+1,str.length(),0);
            tvTreeOrderAllmoney.setText(string);
            // Requires getGoodsSize() to be non-null for the first entry.
            tvTreeFruitCount.setMsg(""+bean.getGoodsList().get(0).getGoodsSize().getTreeTotalNum());
        }

        tvTreeGetTime.setText(String.format("认领时间：%s",bean.getPayTime()));
        tvTreeOrderNo.setMsg(bean.getOrderNum());
        tvTreePayType.setMsg(PayType.style(bean.getPayType()));
    }

    @OnClick(R.id.tv_tree_order_sale)
    public void onViewClicked(View view) {
        if (view.getId()== R.id.tv_tree_order_sale){
            // The left button gets no listener; only the right one has a callback, and that
            // callback just finishes the activity.
            ConfirmDialog.showDialog(this, "温馨提示", "是否卖掉果树?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * Layout resource requested by BaseActivity; it must contain every id bound above.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_order_tree;
    }
}
