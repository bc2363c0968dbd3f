/*
 * Shows one goods item, lets the user pick a size and a count, and posts the choice over RxBus.
 * initView fills the banner, name, price and description from the GoodsInfoBean argument and
 * builds one radio button per size. Checking a button runs select, which clamps the count to
 * stock, shows that size's price, writes the count and the pending action type onto the size
 * object and posts it. A GoodsSizeBus event opens a picker whose choice checks the matching
 * button, so it takes the same path. The count buttons change count and write it into the selected
 * size.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.SinglePicker;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bus.EvaluteBus;
import com.evvaren.frulttree.bus.GoodsSizeBus;
import com.evvaren.frulttree.utils.MyImageLoader;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品页：图片、名称、价格、规格与数量。参数 "" 为 GoodsInfoBean，专享商品另有 "isSpecial"。
 * The chosen size, carrying the chosen count, goes to GoodsActivity over RxBus.
 */
public class GoodsFragment extends BaseFragment {

    @BindView(R.id.goods_banner)
    Banner goodsBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.rg_goods_size)
    RadioGroup rgGoodsSize;
    @BindView(R.id.tv_goods_reduce)
    TextView tvGoodsReduce;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_goods_add)
    TextView tvGoodsAdd;
    @BindView(R.id.tv_goods_parameter)
    TextView tvGoodsParameter;
    @BindView(R.id.tv_goods_evalute)
    TextView tvGoodsEvalute;

    private GoodsInfoBean bean;
    private GoodsSizeBean selected;
    /**
     * Quantity shown in tvGoodsCount. Reduce keeps it at least 1, add stops at the chosen size's
     * stock, and select lowers it to a positive stock.
     */
    private int count = 1;
    /**
     * Set when GoodsActivity asked for a size (1 buy now, 2 add to cart) before one was chosen;
     * the size picked in the picker is sent with it so that action goes on.
     */
    private int pendingType;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() == null) return;
        bean = getArguments().getParcelable("");
        if (bean == null) return;
        // This flag only changes the displayed name, which gets a 【专享】 prefix.
        boolean isSpecial = getArguments().getBoolean("isSpecial", false);
        GoodsBean goods = bean.getShopGoods();
        if (goods != null) {
            List<String> images = MyUtils.getListStringSplitValue(goods.getGoodsImg());
            // When the goods image list is empty, the banner still gets one page: the goods logo.
            if (images == null || images.isEmpty()) {
                images = new ArrayList<>();
                images.add(goods.getGoodsLog());
            }
            // All banner settings are applied before start(), which builds the pages from them.
            goodsBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
            goodsBanner.setIndicatorGravity(BannerConfig.RIGHT);
            goodsBanner.setDelayTime(3000);
            goodsBanner.setImageLoader(new MyImageLoader());
            goodsBanner.setImages(images);
            goodsBanner.start();
            tvGoodsName.setText(isSpecial ? "【专享】" + goods.getGoodsName() : goods.getGoodsName());
            // Before any size is chosen, the price is the first size's price, or the goods price
            // when there are no sizes; select later replaces it with the chosen size's price.
            tvGoodsPrice.setText(MyUtils.getMoney(getActivity(), bean.getGoodsSize() == null || bean.getGoodsSize().isEmpty()
                    ? goods.getGoodsPrice() : bean.getGoodsSize().get(0).getPrice()));
            tvGoodsDesc.setText(goods.getGoodsDesc());
        }
        // This runs even when the bean has no shop goods, so sizes can still be chosen.
        showSizes();
    }

    @Override
    protected void initData() {
        // Events are delivered on the main thread because the handler builds a picker and checks
        // radio buttons; the subscription goes into compositeDisposable.
        Disposable disposable = RxBus.getDefault().toFlowable(GoodsSizeBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    List<String> names = new ArrayList<>();
                    // Names are listed in the same order in which showSizes added the buttons, so
                    // picker index i matches child i of rgGoodsSize.
                    for (GoodsSizeBean size : bean.getGoodsSize()) {
                        names.add(sizeName(size));
                    }
                    SinglePicker<String> picker = new SinglePicker<>(getActivity(), names);
                    picker.setOnItemPickListener((index, item) -> {
                        // The type is stored before setChecked because checking a button that is
                        // not yet checked calls select at once, and select reads pendingType and
                        // then clears it.
                        pendingType = bus.getType();
                        ((RadioButton) rgGoodsSize.getChildAt(index)).setChecked(true);
                    });
                    picker.show();
                });
        compositeDisposable.add(disposable);
    }

    private void showSizes() {
        // Clears earlier buttons so that a repeated call does not add each size twice; after this
        // the group holds only size buttons.
        rgGoodsSize.removeAllViews();
        if (bean.getGoodsSize() == null) return;
        int padding = MyUtils.dip2px(getActivity(), 10);
        for (int i = 0; i < bean.getGoodsSize().size(); i++) {
            GoodsSizeBean size = bean.getGoodsSize().get(i);
            RadioButton button = new RadioButton(getActivity());
            // Each button gets its own view id, which RadioGroup uses to uncheck the previously
            // checked button.
            button.setId(View.generateViewId());
            // The radio circle is removed, so the background shape and text color show the checked
            // state instead.
            button.setButtonDrawable(null);
            button.setBackgroundResource(R.drawable.white_shape_greys_18);
            // With padding equal to 10 dp in pixels, the button gets 20 dp on the left and right
            // and 10 dp on the top and bottom.
            button.setPadding(padding * 2, padding, padding * 2, padding);
            button.setText(sizeName(size));
            button.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_3));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = padding;
            params.bottomMargin = padding;
            rgGoodsSize.addView(button, params);
            // When another button is checked, RadioGroup unchecks this one and this listener turns
            // it back to grey; only the newly checked size reaches select.
            button.setOnCheckedChangeListener((view, checked) -> {
                view.setBackgroundResource(checked ? R.drawable.white_stoken_green_18 : R.drawable.white_shape_greys_18);
                view.setTextColor(ContextCompat.getColor(getActivity(), checked ? R.color.green : R.color.grey_3));
                if (checked) {
                    select(size);
                }
            });
        }
    }

    /**
     * Prefers the size's own name, then the name of its nested size object, and otherwise returns
     * an empty string.
     */
    private static String sizeName(GoodsSizeBean size) {
        if (!TextUtils.isEmpty(size.getSizeName())) return size.getSizeName();
        return size.getGoodsSize() == null ? "" : size.getGoodsSize().getSizeName();
    }

    private void select(GoodsSizeBean size) {
        selected = size;
        // A count of 5 on a size with stock 3 drops to 3; a stock of 0 or less leaves the count as
        // it is.
        if (count > size.getStock() && size.getStock() > 0) {
            count = size.getStock();
        }
        tvGoodsCount.setText(String.valueOf(count));
        tvGoodsPrice.setText(MyUtils.getMoney(getActivity(), size.getPrice()));
        // The type carries the pending action. Resetting pendingType to 0 afterwards means a later
        // plain tap posts type 0.
        size.setCount(count);
        size.setType(pendingType);
        pendingType = 0;
        RxBus.getDefault().post(size);
    }

    @OnClick({R.id.tv_goods_reduce, R.id.tv_goods_add, R.id.tv_goods_parameter, R.id.tv_goods_evalute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_reduce:
                if (count > 1) {
                    count--;
                }
                updateCount();
                break;
            case R.id.tv_goods_add:
                // With a size chosen, adding stops at its stock: at stock 2 and count 2, the 库存不足
                // toast shows and the count stays 2. Before a size is chosen there is no upper
                // limit.
                if (selected != null && count >= selected.getStock()) {
                    mToast("库存不足");
                    return;
                }
                count++;
                updateCount();
                break;
            case R.id.tv_goods_parameter:
                // The parameter dialog opens only when there is shop goods and at least one size.
                if (bean == null || bean.getShopGoods() == null || bean.getGoodsSize() == null
                        || bean.getGoodsSize().isEmpty()) return;
                ParameterFragment parameterFragment = new ParameterFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("", bean);
                if (selected != null) {
                    // The chosen size is passed only after one has been picked.
                    bundle.putParcelable("size", selected);
                }
                parameterFragment.setArguments(bundle);
                parameterFragment.show(getChildFragmentManager(), "parameter");
                break;
            case R.id.tv_goods_evalute:
                RxBus.getDefault().post(new EvaluteBus());
                break;
        }
    }

    /**
     * GoodsActivity holds the same size object, so the new count reaches it without a new event.
     */
    private void updateCount() {
        tvGoodsCount.setText(String.valueOf(count));
        // Without a chosen size, the count stays only in the field; select writes it onto the size
        // once one is checked.
        if (selected != null) {
            selected.setCount(count);
        }
    }
}
