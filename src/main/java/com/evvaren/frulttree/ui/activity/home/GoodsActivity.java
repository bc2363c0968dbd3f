/*
 * Shows one product's detail screen as three tabbed fragments and handles buy, add-to-cart,
 * favourite and share for it. initView reads the "type" extra to pick one loader (exclusive goods
 * for 1, fruit tree for 5, ordinary goods by id otherwise); each loader's success callback fills
 * the shared TreeBean and builds the same pager. Buying and adding to the cart both need a chosen
 * GoodsSizeBean: with none set they post a GoodsSizeBus carrying an action code, and the RxBus
 * subscription in rxBus stores the size that comes back and re-runs the action matching its type
 * (1 buy, 2 cart). nowBuy then sends the TreeBean, trimmed to that one size, to SureOrderActivity.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.CartAPI;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.frulttree.FruitItemBean;
import com.evvaren.frulttree.bean.frulttree.FruitResponse;
import com.evvaren.frulttree.bean.goods.GoodsListBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoResponse;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bus.CartRefreshBus;
import com.evvaren.frulttree.bus.EvaluteBus;
import com.evvaren.frulttree.bus.GoodsSizeBus;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.order.SureOrderActivity;
import com.evvaren.frulttree.ui.adapter.GoodsVpAdapter;
import com.evvaren.frulttree.ui.fragment.goods.DetailFragment;
import com.evvaren.frulttree.ui.fragment.goods.EvaluteFragment;
import com.evvaren.frulttree.ui.fragment.goods.GoodsFragment;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.PopupShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 商品界面
public class GoodsActivity extends BaseActivity implements PopupShare.MyClickListener {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    @BindView(R.id.tv_online_service)
    TextView tvOnlineService;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;

    /**
     * Product id from the intent; passed to the goods, favourite, cart and footprint calls and
     * forwarded to the order screen as shopId.
     */
    private int id;

    private PopupShare popupShare;

    /**
     * Set only in exclusive mode (type 1); supplies the three ids for getSpecialGoodsInfo and is
     * forwarded to the order screen.
     */
    private GoodsListBean goodsListBean;

    /**
     * Tab labels; their order must match the order fragments are added to fgList, and the
     * EvaluteBus handler relies on the review tab being index 1.
     */
    String[] title = {"商品", "评价", "详情"};
    List<Fragment> fgList;
    GoodsFragment goodsFragment;
    EvaluteFragment evaluteFragment;
    DetailFragment detailFragment;

    /**
     * Set only in fruit-tree mode (type 5); its sale-fruit ids drive getFruitInfo and it is
     * forwarded to the order screen.
     */
    TreeBean treeBean;

    /**
     * Order line built up across calls: the loaders set its goods and full size list, and nowBuy
     * later replaces the size list with the chosen size and sets the quantity.
     */
    private TreeBean bean = new TreeBean();
    /**
     * Null until a GoodsSizeBean arrives over RxBus; nowBuy and addCart use this null check to
     * decide whether to ask for a size first.
     */
    GoodsSizeBean goodsSizeBean;
    /**
     * Local copy of the favourite state, set from the ordinary-goods response and flipped after
     * each successful collect call.
     */
    private boolean isCollect = false;

    /**
     * 1 means exclusive goods, 5 fruit tree, and any other value (0 when the extra is absent)
     * ordinary goods.
     */
    private int type;   // 商品详情特殊类型

    @Override
    protected int getLayout() {
        return R.layout.activity_goods;
    }

    /**
     * The share popup is built before branching so sharing works in every mode; the two special
     * modes hide the favourite button and disable add-to-cart, and only ordinary goods records a
     * footprint. The bus subscriptions are set up last, after the mode is known.
     */
    @Override
    public void initView() {
        setTitleBarColor(R.color.white);

        type = getIntent().getIntExtra("type", 0);

        id = getIntent().getIntExtra("", 0);

        hideTitleBar();

        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        // If the exclusive-goods extra is missing, nothing is loaded and the buttons keep their
        // layout state.
        if (type == 1) {        // 专享
            goodsListBean = getIntent().getParcelableExtra("goods");
            if (goodsListBean != null) {
                getSpecialGoodsInfo();
                tvCollect.setVisibility(View.GONE);
                tvAddCart.setText("");
                tvAddCart.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
                tvAddCart.setEnabled(false);
                // An isUp of 0 labels the buy button as not started; any other value shows the
                // normal buy label.
                tvNowBuy.setText(goodsListBean.getIsUp() == 0 ? "未开始" : "立即购买");
            }
        } else if (type == 5) { // 果树
            treeBean = getIntent().getParcelableExtra("goods");

            getFruitInfo();
            tvCollect.setVisibility(View.GONE);
            tvAddCart.setText("");
            tvAddCart.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_grey));
            tvAddCart.setEnabled(false);
        } else {                // 普通商品
            findGoodsInfoById();
            tvAddCart.setEnabled(true);

            addFoot();
        }

        rxBus();
    }

    /**
     * Both subscriptions deliver on the main thread because their handlers touch views, and both
     * go into compositeDisposable with the activity's other subscriptions.
     */
    private void rxBus() {
        Disposable disposable = RxBus.getDefault().toFlowable(GoodsSizeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Stored before dispatch so that nowBuy/addCart pass their null check instead
                    // of posting another GoodsSizeBus; a type other than 1 or 2 only records the
                    // selection.
                    goodsSizeBean = bean;
                    if (bean.getType() == 1) {
                        nowBuy();
                    } else if (bean.getType() == 2) {
                        addCart();
                    }
                });
        compositeDisposable.add(disposable);

        // Jumps to the review tab; index 1 follows the title and fgList order.
        Disposable evaluteDisposable = RxBus.getDefault().toFlowable(EvaluteBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evaluteBus ->
                        tabGoods.getTabAt(1).select());
        compositeDisposable.add(evaluteDisposable);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ic_back, R.id.tv_share, R.id.tv_collect, R.id.tv_cart,
            R.id.tv_add_cart, R.id.tv_now_buy, R.id.tv_online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:      // 返回
                finish();
                break;
            case R.id.tv_share:     // 分享
                popupShare.showPopupWindow();
                break;
            case R.id.tv_collect:   // 收藏
                collect();
                break;
            case R.id.tv_cart:      // 购物车
                // Posts IntentCartBus(3) for whichever subscriber handles cart navigation, then
                // closes this screen.
                RxBus.getDefault().post(new IntentCartBus(3));
                finish();
                break;
            case R.id.tv_add_cart:  // 加入购物车
                addCart();
                break;
            case R.id.tv_now_buy: // 立即购买
                nowBuy();
                break;
        }
    }

    /**
     * Gate order: login, then a chosen size, then stock. Example: a size with stock 10 and count 2
     * makes bean hold just that size with goodsNum 2, wrapped in a one-item list.
     */
    private void nowBuy() {
        if (!MyUtils.isLogin(this)) return;
        if (goodsSizeBean == null) {
            // Code 1 matches the type-1 branch in rxBus, so the size that comes back re-enters
            // this method.
            RxBus.getDefault().post(new GoodsSizeBus(1));
            return;
        }

        if (goodsSizeBean.getStock() == 0) {
            mToast("库存不足");
            return;
        }

        // An ArrayList is required because Bundle.putParcelableArrayList accepts only ArrayList.
        ArrayList<TreeBean> orderList = new ArrayList<>();
        List<GoodsSizeBean> sizeList = new ArrayList<>();
        sizeList.add(goodsSizeBean);
        // Replaces the full size list from the loader so the order screen sees only the selected
        // size.
        bean.setGoodsSize(sizeList);
        bean.setGoodsNum(goodsSizeBean.getCount());
        orderList.add(bean);

        // The bundle always carries type and shopId, plus the source object for exclusive (goods)
        // or fruit-tree (tree) mode; ordinary goods sends neither.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (type == 1) { // 专享
            bundle.putParcelable("goods", goodsListBean);
        } else if(type == 5) { // 果树
            bundle.putParcelable("tree", treeBean);
        }
        bundle.putInt("shopId", id);
        bundle.putParcelableArrayList("", orderList);
        openActivity(SureOrderActivity.class, bundle);
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        // Builds a web share card using the app name as title and description and the launcher
        // icon as thumbnail; the platform comes from the popup's callback.
        UMWeb umWeb = new UMWeb("https://www.pgyer.com/gTCP");
        umWeb.setTitle(getString(R.string.app_name));
        umWeb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        umWeb.setDescription(getString(R.string.app_name));
        new ShareAction(this).setPlatform(share_media).withMedia(umWeb)
                .setCallback(shareListener).share();
    }

    // 查询商品信息
    private void findGoodsInfoById() {
        // showProgress is paired with hideProgress in onFinish so the spinner clears on success or
        // failure.
        showProgress();
        TreeAPI.findGoodsInfoById(id, new BaseUICallBack<GoodsInfoResponse>(GoodsInfoResponse.class) {
            @Override
            public void success(GoodsInfoResponse response) {
                // Null data returns silently with an empty pager; goods missing or no sizes closes
                // the screen.
                if (response.getData() == null) return;
                GoodsInfoBean bean = response.getData();
                if (bean.getShopGoods() == null || bean.getGoodsSize() == null
                        || bean.getGoodsSize().size() == 0) {
                    finish();
                    return;
                }

                // Copied into the shared order line so nowBuy can send the goods later.
                GoodsActivity.this.bean.setGoods(bean.getShopGoods());
                GoodsActivity.this.bean.setGoodsSize(bean.getGoodsSize());

                // One Bundle instance holding the response data serves as arguments for all three
                // fragments.
                Bundle bundle = new Bundle();
                bundle.putParcelable("", response.getData());
                fgList = new ArrayList<>();
                goodsFragment = new GoodsFragment();
                goodsFragment.setArguments(bundle);
                fgList.add(goodsFragment);
                evaluteFragment = new EvaluteFragment();
                evaluteFragment.setArguments(bundle);
                fgList.add(evaluteFragment);
                detailFragment = new DetailFragment();
                detailFragment.setArguments(bundle);
                fgList.add(detailFragment);

                GoodsVpAdapter adapter = new GoodsVpAdapter(getSupportFragmentManager(), fgList, Arrays.asList(title));
                tabGoods.setTabMode(TabLayout.MODE_FIXED);
                vpGoods.setAdapter(adapter);
                tabGoods.setupWithViewPager(vpGoods);
                // A limit of 3 is at least the two off-screen pages, so all three fragments stay
                // alive when switching tabs.
                vpGoods.setOffscreenPageLimit(3);

                // isCollect 0 picks the normal icon, anything else the selected one.
                Drawable drawable = ContextCompat.getDrawable(
                        GoodsActivity.this, response.getData().getIsCollect() == 0 ?
                                R.mipmap.ic_collect_nor : R.mipmap.ic_collect_pre);
                // setCompoundDrawables draws using the drawable's own bounds, so they must be set
                // first or the icon will not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
                isCollect = response.getData().getIsCollect() != 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    // 收藏
    private void collect() {
        // The same collect endpoint is used for both states; only success flips the flag and icon,
        // so a failed call leaves both unchanged.
        if (!MyUtils.isLogin(this)) return;
        TreeAPI.collect(id, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                isCollect = !isCollect;
                Drawable drawable = ContextCompat.getDrawable(GoodsActivity.this,
                        isCollect ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect_nor);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    // 加入购物车
    public void addCart() {
        // Same gates as nowBuy; code 2 sends the chosen size back through the type-2 branch in
        // rxBus.
        if (!MyUtils.isLogin(this)) return;
        if (goodsSizeBean == null) {
            RxBus.getDefault().post(new GoodsSizeBus(2));
            return;
        }

        if (goodsSizeBean.getStock() == 0) {
            mToast("库存不足");
            return;
        }

        showProgress();
        // Sends the product id, the chosen size's id and its count; success posts CartRefreshBus
        // so cart views can reload.
        CartAPI.addCart(id, goodsSizeBean.getId(), goodsSizeBean.getCount(), new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                RxBus.getDefault().post(new CartRefreshBus());
                mToast("添加成功");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgress();
            }
        });
    }

    // 加入足迹
    private void addFoot() {
        // Records a footprint; the result is ignored and no progress is shown.
        UserAPI.addFoot(id, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {

            }
        });
    }

    // 获取专享商品信息
    private void getSpecialGoodsInfo() {
        // Looks the item up by the goods, size and record ids from the intent's bean rather than
        // by id, and marks the fragment arguments with isSpecial.
        TreeAPI.getSpecialGoodsInfo(goodsListBean.getGoodsId(), goodsListBean.getSizeId(),
                goodsListBean.getId(), new BaseUICallBack<GoodsInfoResponse>(GoodsInfoResponse.class) {
                    @Override
                    public void success(GoodsInfoResponse response) {
                        // Same null and empty-size rules as findGoodsInfoById; no favourite icon
                        // is set because that button is hidden in this mode.
                        if (response.getData() == null) return;
                        GoodsInfoBean bean = response.getData();
                        if (bean.getShopGoods() == null || bean.getGoodsSize() == null
                                || bean.getGoodsSize().size() == 0) {
                            finish();
                            return;
                        }

                        GoodsActivity.this.bean.setGoods(bean.getShopGoods());
                        GoodsActivity.this.bean.setGoodsSize(bean.getGoodsSize());

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", response.getData());
                        bundle.putBoolean("isSpecial", true);
                        fgList = new ArrayList<>();
                        goodsFragment = new GoodsFragment();
                        goodsFragment.setArguments(bundle);
                        fgList.add(goodsFragment);
                        evaluteFragment = new EvaluteFragment();
                        evaluteFragment.setArguments(bundle);
                        fgList.add(evaluteFragment);
                        detailFragment = new DetailFragment();
                        detailFragment.setArguments(bundle);
                        fgList.add(detailFragment);

                        GoodsVpAdapter adapter = new GoodsVpAdapter(getSupportFragmentManager(), fgList, Arrays.asList(title));
                        tabGoods.setTabMode(TabLayout.MODE_FIXED);
                        vpGoods.setAdapter(adapter);
                        tabGoods.setupWithViewPager(vpGoods);
                        vpGoods.setOffscreenPageLimit(3);
                    }
                });
    }

    // 获取果树商品信息
    private void getFruitInfo() {
        // All three ids come from the tree's sale-fruit record; no progress spinner is shown for
        // this lookup.
        TreeAPI.getFruitInfo(treeBean.getSaleFruit().getGoodsId(),
                treeBean.getSaleFruit().getSizeId(), treeBean.getSaleFruit().getId(),
                new BaseUICallBack<FruitResponse>(FruitResponse.class) {
                    @Override
                    public void success(FruitResponse response) {
                        if (response.getData() == null) return;

                        FruitItemBean bean = response.getData();
                        // The response holds a single size, so only null is checked rather than an
                        // empty list.
                        if (bean.getGoods() == null || bean.getGoodsSize() == null) {
                            finish();
                            return;
                        }
                        GoodsActivity.this.bean.setGoods(bean.getGoods());
                        List<GoodsSizeBean> sizeBeans = new ArrayList<>();
                        sizeBeans.add(bean.getGoodsSize());
                        GoodsActivity.this.bean.setGoodsSize(sizeBeans);

                        // Wraps the goods and one-item size list in a GoodsInfoBean so the
                        // fragments receive the same parcel type in every mode.
                        GoodsInfoBean infoBean = new GoodsInfoBean();
                        infoBean.setShopGoods(GoodsActivity.this.bean.getGoods());
                        infoBean.setGoodsSize(sizeBeans);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", infoBean);
                        fgList = new ArrayList<>();
                        goodsFragment = new GoodsFragment();
                        goodsFragment.setArguments(bundle);
                        fgList.add(goodsFragment);
                        evaluteFragment = new EvaluteFragment();
                        evaluteFragment.setArguments(bundle);
                        fgList.add(evaluteFragment);
                        detailFragment = new DetailFragment();
                        detailFragment.setArguments(bundle);
                        fgList.add(detailFragment);

                        GoodsVpAdapter adapter = new GoodsVpAdapter(getSupportFragmentManager(), fgList, Arrays.asList(title));
                        tabGoods.setTabMode(TabLayout.MODE_FIXED);
                        vpGoods.setAdapter(adapter);
                        tabGoods.setupWithViewPager(vpGoods);
                        vpGoods.setOffscreenPageLimit(3);
                    }
                });
    }

}
