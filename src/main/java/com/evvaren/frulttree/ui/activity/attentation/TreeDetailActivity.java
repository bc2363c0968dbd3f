/*
 * Shows one tree listing for claiming. The GoodsBean from the launching intent fills the image
 * banner, title, price and variety, and findGoodsInfoById then loads the full GoodsInfoBean, which
 * fills the area, the detail page and the first size option and supplies the size list. Tapping
 * the year row opens AgeLimitFragment with that list, and its choice comes back over RxBus to
 * replace sizeBean. The add and reduce buttons keep a count in tvTreeCount between 1 and the
 * chosen size's stock. The claim button passes data and the chosen size, with that count set on
 * it, to SubmitTreeOrderActivity.
 */
package com.evvaren.frulttree.ui.activity.attentation;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoResponse;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bean.tree.TreeMonthBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.home.BigImagePagerActivity;
import com.evvaren.frulttree.ui.fragment.AgeLimitFragment;
import com.evvaren.frulttree.utils.MyImageLoader;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：认领详情页面，包括选取树最终大小，周期等等
 */

public class TreeDetailActivity extends BaseActivity {
    @BindView(R.id.tree_banner)
    Banner treeBanner;
    @BindView(R.id.tv_tree_title)
    TextView tvTreeTitle;
    @BindView(R.id.tv_tree_price)
    TextView tvTreePrice;
    @BindView(R.id.tv_tree_kind)
    TextView tvTreeKind;
    @BindView(R.id.tv_tree_area)
    TextView tvTreeArea;
    @BindView(R.id.tv_tree_time)
    TextView tvTreeTime;
    @BindView(R.id.tv_tree_weight)
    TextView tvTreeWeight;
    @BindView(R.id.tv_tree_detail)
    WebView tvTreeDetail;
    @BindView(R.id.tv_now_claim)
    TextView tvNowClaim;
    @BindView(R.id.tv_tree_year)
    TextView tvTreeYear;
    @BindView(R.id.iv_tree_reduce)
    ImageView ivTreeReduce;
    @BindView(R.id.iv_tree_add)
    ImageView ivTreeAdd;
    @BindView(R.id.tv_tree_count)
    TextView tvTreeCount;
    /**
     * Summary read from the intent in initView; banner, getTreeDetail and content all dereference
     * it, so it must be present when the activity starts.
     */
    GoodsBean goodsBean;
    /**
     * Full listing, set only when the request succeeds with non-null data; until then the claim
     * button does nothing.
     */
    private GoodsInfoBean data;
    /**
     * Currently chosen size: the first size after loading, then each RxBus choice. Its stock caps
     * the count, and its GoodsSize carries the count to the order page.
     */
    GoodsSizeBean sizeBean;
    /**
     * Size options from the response, handed to the picker; while null or empty, the year row
     * ignores taps.
     */
    List<GoodsSizeBean> goodsSizeBeanList;

    @Override
    public void initView() {
        setCenterTitle("果树详情");
        // goodsBean is read before the three calls below because each of them uses it. content
        // fills the variety from the summary, and a successful request sets it again from the shop
        // goods.
        goodsBean = getIntent().getParcelableExtra("");
        banner();
        getTreeDetail();
        content();
    }

    @Override
    public void initData() {
        // Size choices from AgeLimitFragment arrive over RxBus. Each event replaces sizeBean, so a
        // later add or claim uses the new stock and price, and the count starts again at 1.
        Disposable disposable = RxBus.getDefault().toFlowable(GoodsSizeBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sizeBean -> {
                    this.sizeBean = sizeBean;
                    tvTreeCount.setText("1");
                    tvTreeYear.setText(this.sizeBean.getGoodsSize().getSizeName());
                    StringBuffer months = new StringBuffer();
                    for (TreeMonthBean treemonth : this.sizeBean.getTreeMouth()) {
                        months.append(treemonth.getMouthName() + " ");
                    }
                    tvTreeTime.setText(months.toString());
                    tvTreeWeight.setText("" + this.sizeBean.getGoodsSize().getTreeTotalNum());
                    tvTreePrice.setText(MyUtils.getMoney(this, this.sizeBean.getGoodsSize().getPrice()));
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Sets up the image carousel from the comma-free split of goodsImg done by
     * getListStringSplitValue, and opens the full-screen pager on a tap.
     */
    private void banner() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int screenWidth = MyUtils.getScreenWidth(this);
        // Keeps a 375:324 aspect ratio from the screen width, e.g. width 375 gives height 324 and
        // width 1080 gives 1080*324/375 = 933 after integer division.
        layoutParams.height = screenWidth * 324 / 375;
        treeBanner.setLayoutParams(layoutParams);
        treeBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        treeBanner.setIndicatorGravity(BannerConfig.RIGHT);
        final List<String> imgUrls = MyUtils.getListStringSplitValue(goodsBean.getGoodsImg());
        treeBanner.update(imgUrls);
        treeBanner.setDelayTime(2000);
        treeBanner.setImages(imgUrls);
        treeBanner.setImageLoader(new MyImageLoader());
        treeBanner.start();
        // The URLs are copied into an ArrayList because the Bundle takes that type; the tapped
        // position is sent as a String.
        treeBanner.setOnBannerListener(position -> {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.addAll(imgUrls);
            bundle.putStringArrayList("imgurls", list);
            bundle.putString("position", String.valueOf(position));
            MyUtils.openActivity(getActivity(), BigImagePagerActivity.class, bundle);
        });
    }

    /**
     * The price shown here stays until a size arrives over RxBus; the request's success handler
     * does not change it.
     */
    private void content() {
        tvTreeTitle.setText(goodsBean.getGoodsName());
        tvTreePrice.setText(MyUtils.getMoney(getActivity(), goodsBean.getGoodsPrice()));
        tvTreeKind.setText(goodsBean.getTreeVarieties());
    }

    @OnClick({R.id.tv_tree_area, R.id.tv_tree_count, R.id.tv_now_claim, R.id.tv_tree_year, R.id.iv_tree_reduce, R.id.iv_tree_add})
    public void onViewClicked(View view) {
        // The count lives only in tvTreeCount's text, so every click parses it again, and any
        // setText elsewhere (such as the reset to 1 on a size choice) changes it.
        int countNum = Integer.valueOf(tvTreeCount.getText().toString());
        switch (view.getId()) {
            case R.id.tv_tree_year:
                // With no size options there is nothing to pick, so no picker opens.
                if (goodsSizeBeanList == null || goodsSizeBeanList.size() == 0) return;
                AgeLimitFragment ageLimitFragment = new AgeLimitFragment();
                //传递数据
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("", (ArrayList<? extends Parcelable>) goodsSizeBeanList);
                ageLimitFragment.setArguments(bundle);
                ageLimitFragment.show(getSupportFragmentManager(), "age");
                break;
            case R.id.tv_tree_area:
                break;
            case R.id.iv_tree_reduce:
                // The count never drops below 1: 3 becomes 2, and 1 stays 1.
                if (countNum > 1) {
                    countNum--;
                }
                tvTreeCount.setText(countNum + "");
                break;
            case R.id.iv_tree_add:
                // No size chosen means no stock to compare against, so the tap is ignored.
                if (sizeBean == null) return;
                // With stock 3, a count of 2 becomes 3, and a count of 3 shows the out-of-stock
                // toast and stays 3.
                if (countNum >= sizeBean.getGoodsSize().getStock()) {
                    ToastUtil.showShortToast("库存不足");
                    return;
                }
                countNum++;
                tvTreeCount.setText(countNum + "");
                break;
            case R.id.tv_now_claim:
                // Proceeds only when logged in and both the listing and a size are present. The
                // count is written into the size's GoodsSize before bundling, so the order page
                // reads the quantity from it.
                if (!MyUtils.isLogin(this)) return;
                if (data == null || sizeBean == null) return;
                sizeBean.getGoodsSize().setCount(countNum);
                Bundle buy = new Bundle();
                buy.putParcelable("", data);
                buy.putParcelable("size", sizeBean.getGoodsSize());
                openActivity(SubmitTreeOrderActivity.class, buy);
                break;
        }
    }

    /**
     * Shows the progress indicator before the request; onFinish hides it again after success or
     * failure.
     */
    private void getTreeDetail() {
        showProgress();
        TreeAPI.findGoodsInfoById(goodsBean.getId(), new BaseUICallBack<GoodsInfoResponse>(GoodsInfoResponse.class) {
            @Override
            public void success(GoodsInfoResponse response) {
                // A response with null data leaves data, sizeBean and the size list as they were.
                if (response.getData() == null) return;
                data = response.getData();
                tvTreeKind.setText(data.getShopGoods().getTreeVarieties());
                MyUtils.setWebviewSetting(tvTreeDetail.getSettings(), getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
                if (!TextUtils.isEmpty(data.getShopGoods().getGoodsInfoImg())) {
                    if (!data.getShopGoods().getGoodsInfoImg().startsWith("http://") && !data.getShopGoods().getGoodsInfoImg().startsWith("https://")) {
                        tvTreeDetail.loadData(data.getShopGoods().getGoodsInfoImg(), "text/html; charset=UTF-8", null);
                    } else {
                        tvTreeDetail.loadUrl(data.getShopGoods().getGoodsInfoImg());
                    }
                }
                //------------屏幕填充----------------------
                goodsSizeBeanList = data.getGoodsSize();
                tvTreeArea.setText(data.getTreeArea().getAreaName());
                // The first size becomes the default choice. The months are joined with a trailing
                // space each, e.g. two months give "A B ", and the weight row shows the size's
                // tree total.
                if (data.getGoodsSize() != null && data.getGoodsSize().size() > 0) {
                    sizeBean = data.getGoodsSize().get(0);
                    tvTreeYear.setText(sizeBean.getGoodsSize().getSizeName());
                    StringBuffer months = new StringBuffer();
                    for (TreeMonthBean treemonth : sizeBean.getTreeMouth()) {
                        months.append(treemonth.getMouthName() + " ");
                    }
                    tvTreeTime.setText(months.toString());
                    tvTreeWeight.setText("" + sizeBean.getGoodsSize().getTreeTotalNum());
                }
            }

            // Calls the base onFinish first, then hides the progress shown in getTreeDetail.
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tree_detail;
    }
}
