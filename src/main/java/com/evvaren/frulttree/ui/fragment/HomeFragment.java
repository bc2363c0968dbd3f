/*
 * Home screen that fills three separate areas from three requests fired together by loadAll: a
 * banner of special goods, a best-seller grid with three shop thumbnails, and a featured tree card
 * with a horizontal strip of tree tiles. initView sets up the widgets before initData starts
 * loading, and pull to refresh repeats loadAll. Each callback checks isViewGone before touching
 * any view. Each callback calls finishRefresh in onFinish, so whichever request ends first stops
 * the indicator. Taps on the banner, tiles, card and menu entries open detail or list screens
 * through openActivity.
 */
package com.evvaren.frulttree.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HomeAPI;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.goods.GoodsListBean;
import com.evvaren.frulttree.bean.goods.SpecialGoodsResponse;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.GoodsBean;
import com.evvaren.frulttree.bean.tree.GoodsResponse;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.attentation.TreeDetailActivity;
import com.evvaren.frulttree.ui.activity.home.ForumDetailActivity;
import com.evvaren.frulttree.ui.activity.home.FrultListActivity;
import com.evvaren.frulttree.ui.activity.home.GoodsActivity;
import com.evvaren.frulttree.ui.activity.home.SearchActivity;
import com.evvaren.frulttree.ui.activity.my.MessageActivty;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyImageLoader;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：专享商品轮播、热销商品、认养果树。下拉刷新全部重新加载。
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_moods_recommend)
    TextView tvMoodsRecommend;
    @BindView(R.id.tv_new_kind)
    TextView tvNewKind;
    @BindView(R.id.tv_benko_recommend)
    TextView tvBenkoRecommend;
    @BindView(R.id.tv_tree_forum)
    TextView tvTreeForum;
    @BindView(R.id.tv_poultry_claim)
    TextView tvPoultryClaim;
    @BindView(R.id.iv_home_tree)
    ImageView ivHomeTree;
    @BindView(R.id.tv_activity_start)
    TextView tvActivityStart;
    @BindView(R.id.tv_tree_price)
    TextView tvTreePrice;
    @BindView(R.id.tv_select_more)
    TextView tvSelectMore;
    @BindView(R.id.lv_hot)
    RecyclerView lvHot;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.hll_tree)
    LinearLayout hllTree;
    @BindView(R.id.iv_shop_one)
    ShapeImageView ivShopOne;
    @BindView(R.id.iv_shop_two)
    ShapeImageView ivShopTwo;
    @BindView(R.id.iv_shop_three)
    ShapeImageView ivShopThree;
    @BindView(R.id.tv_tree_des)
    TextView tv_tree_des;
    @BindView(R.id.rl_active)
    RelativeLayout rl_active;

    /**
     * Created in initView and given new data on each best-seller response; its type stays at the
     * default 0, so rows show the goods price.
     */
    HomesAdapter adapter;
    /**
     * Banner items, in the order their images are shown.
     */
    private List<GoodsListBean> specialList = new ArrayList<>();
    /**
     * The featured tree shown in the card; null until the tree list arrives.
     */
    private GoodsBean activeTree;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootView) {
        // Number indicator on the right, as on the tree detail banner.
        homeBanner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        homeBanner.setIndicatorGravity(BannerConfig.RIGHT);
        homeBanner.setDelayTime(3000);
        homeBanner.setImageLoader(new MyImageLoader());
        homeBanner.setOnBannerListener(position -> {
            // Guards taps when specialList holds fewer items than the banner reports, for example
            // before the first response, when it is empty.
            if (position < 0 || position >= specialList.size()) return;
            Bundle bundle = new Bundle();
            // Banner items open GoodsActivity in mode 1 with the whole GoodsListBean, while the
            // shop thumbnails pass only an id.
            bundle.putInt("type", 1);
            bundle.putParcelable("goods", specialList.get(position));
            openActivity(GoodsActivity.class, bundle);
        });

        RefreshUtils.initGrid(lvHot);
        // Nested scrolling is turned off so the grid moves with the surrounding page instead of
        // scrolling on its own.
        lvHot.setNestedScrollingEnabled(false);
        adapter = new HomesAdapter();
        lvHot.setAdapter(adapter);

        tvActivityStart.setText("立即认养");
        // The listener reads activeTree at tap time, so the card does nothing until getTrees has
        // set it.
        rl_active.setOnClickListener(v -> openTree(activeTree));
    }

    @Override
    protected void initData() {
        // The fragment itself is the refresh listener, and its onRefresh override handles a pull.
        smartLayout.setOnRefreshListener(this);
        loadAll();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handler runs first, then all three requests are sent again.
        super.onRefresh(refreshLayout);
        loadAll();
    }

    private void loadAll() {
        // Each request updates only its own area, so one that fails leaves the other two areas as
        // they were.
        getSpecialGoods();
        getHotGoods();
        getTrees();
    }

    /**
     * A late answer may arrive after the view is gone; the bound fields are null then.
     */
    private boolean isViewGone() {
        // smartLayout is a ButterKnife-bound field, so a null value means the views have been
        // unbound.
        return smartLayout == null || getActivity() == null;
    }

    private void finishRefresh() {
        // The null check lets a late onFinish run after the view is destroyed without touching a
        // cleared field.
        if (smartLayout != null) {
            smartLayout.finishRefresh();
        }
    }

    private void getSpecialGoods() {
        HomeAPI.findSpecialGoods(new BaseUICallBack<SpecialGoodsResponse>(SpecialGoodsResponse.class) {
            @Override
            public void success(SpecialGoodsResponse response) {
                if (isViewGone() || response.getData() == null) return;
                // A new list is built, and entries without goods are dropped from both the list
                // and the images, so banner position i matches specialList index i; data [A, B
                // with no goods, C] gives images [A, C], and tapping position 1 opens C.
                specialList = new ArrayList<>();
                List<String> images = new ArrayList<>();
                for (GoodsListBean bean : response.getData()) {
                    if (bean.getGoods() == null) continue;
                    specialList.add(bean);
                    images.add(bean.getGoods().getGoodsLog());
                }
                homeBanner.setImages(images);
                homeBanner.start();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }
        });
    }

    /**
     * Best sellers (rank 1): the list, and the first three logos in the shop row.
     */
    private void getHotGoods() {
        // Differs from the getTrees request only in its second and third arguments; the response
        // fills the grid and the thumbnails.
        TreeAPI.findShopByTypeId("", 1, 1, 1, 10, new BaseUICallBack<GoodsResponse>(GoodsResponse.class) {
            @Override
            public void success(GoodsResponse response) {
                if (isViewGone() || response.getData() == null) return;
                List<TreeBean> list = response.getData();
                // The whole list goes to the grid, including rows without goods, which the adapter
                // draws with a placeholder.
                adapter.setNewData(list);
                // The thumbnails take the first three rows. A slot with no row, or a row without
                // goods, gets the default image and has its listener removed, so it cannot open
                // goods from an earlier load; with two rows, slots 0 and 1 load logos and slot 2
                // is reset.
                ShapeImageView[] shops = {ivShopOne, ivShopTwo, ivShopThree};
                for (int i = 0; i < shops.length; i++) {
                    if (i < list.size() && list.get(i).getGoods() != null) {
                        GoodsBean goods = list.get(i).getGoods();
                        GlideUtils.load(getActivity(), shops[i], goods.getGoodsLog());
                        // goods is a new variable on each pass, so each thumbnail opens its own
                        // item.
                        shops[i].setOnClickListener(v -> openGoods(goods));
                    } else {
                        shops[i].setImageResource(R.mipmap.ic_default);
                        shops[i].setOnClickListener(null);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }
        });
    }

    /**
     * Claimable fruit trees: the first fills the featured card, every one gets a small tile in
     * the horizontal row.
     */
    private void getTrees() {
        // The response fills both the featured card and the horizontal strip of tree tiles.
        TreeAPI.findShopByTypeId("", 2, 0, 1, 10, new BaseUICallBack<GoodsResponse>(GoodsResponse.class) {
            @Override
            public void success(GoodsResponse response) {
                if (isViewGone() || response.getData() == null) return;
                // Old tiles and the featured tree are cleared first, so a refresh neither appends
                // a second set nor keeps a tree that is no longer listed.
                hllTree.removeAllViews();
                activeTree = null;
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                for (TreeBean bean : response.getData()) {
                    GoodsBean goods = bean.getGoods();
                    if (goods == null) continue;
                    // The first row with goods becomes the featured tree, and rows without goods
                    // are skipped; data [no goods, T1, T2] features T1 and shows tiles for T1 and
                    // T2.
                    if (activeTree == null) {
                        activeTree = goods;
                        GlideUtils.load(getActivity(), ivHomeTree, goods.getGoodsLog());
                        tvTreePrice.setText(MyUtils.getMoney(getActivity(), goods.getGoodsPrice()));
                        tv_tree_des.setText(goods.getGoodsDesc());
                    }
                    // Inflated with hllTree for layout params but not attached; addView below
                    // attaches it.
                    View item = inflater.inflate(R.layout.screen_item_home_tree, hllTree, false);
                    GlideUtils.load(getActivity(), item.findViewById(R.id.iv_home_tree_item), goods.getGoodsLog());
                    ((TextView) item.findViewById(R.id.tv_home_tree_item)).setText(goods.getGoodsName());
                    item.setOnClickListener(v -> openTree(goods));
                    hllTree.addView(item);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }
        });
    }

    private void openTree(GoodsBean goods) {
        if (goods == null) return;
        // Tree detail receives the whole goods object; when the list had no trees, the card tap
        // reaches here with null and does nothing.
        openActivity(TreeDetailActivity.class, goods);
    }

    private void openGoods(GoodsBean goods) {
        Bundle bundle = new Bundle();
        // Only the goods id is passed, unlike openTree, which passes the whole object.
        bundle.putInt("", goods.getId());
        openActivity(GoodsActivity.class, bundle);
    }

    /**
     * List screens receive a numeric type and a title; for example, tv_new_kind sends 6 with that
     * view's current text, and tv_select_more sends 0 with a fixed title.
     */
    private void openList(int type, String name) {
        HomeFrultParams params = new HomeFrultParams();
        params.setType(type);
        params.setName(name);
        openActivity(FrultListActivity.class, params);
    }

    @OnClick({R.id.tv_select_city, R.id.tv_search_name, R.id.tv_message, R.id.tv_moods_recommend,
            R.id.tv_new_kind, R.id.tv_benko_recommend, R.id.tv_tree_forum, R.id.tv_poultry_claim,
            R.id.tv_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_name:
                openActivity(SearchActivity.class);
                break;
            case R.id.tv_message:
                openActivity(MessageActivty.class);
                break;
            case R.id.tv_moods_recommend:
                openList(4, tvMoodsRecommend.getText().toString());
                break;
            case R.id.tv_new_kind:
                openList(6, tvNewKind.getText().toString());
                break;
            case R.id.tv_benko_recommend:
                openList(7, tvBenkoRecommend.getText().toString());
                break;
            case R.id.tv_poultry_claim:
                // This title comes from a string resource rather than from the tapped view's text.
                openList(10, getString(R.string.poultry_claim));
                break;
            case R.id.tv_select_more:
                openList(0, "全部商品");
                break;
            // The forum screen opens without any arguments.
            case R.id.tv_tree_forum:
                openActivity(ForumDetailActivity.class);
                break;
        }
    }
}
