/*
 * Shows the signed-in user's shopping cart and lets them select, edit, delete and settle items.
 * getCart loads the items from CartAPI into the shared list and a new CartAdapter, then showMoney
 * totals the selected items plus a freight charge. The freight comes from shared preferences, and
 * getFreight fetches it from the server when the cached value is zero. RxBus events change
 * quantities, remove items, reload the cart or recompute totals, and every subscription is added
 * to compositeDisposable. The bottom bar switches between a price mode and an edit mode, which
 * isEdit tracks.
 */
package com.evvaren.frulttree.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.CartAPI;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.bean.cart.CartResponse;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bus.CartBus;
import com.evvaren.frulttree.bus.CartRefreshBus;
import com.evvaren.frulttree.bus.DeleteBus;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.bus.OrderBus;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.evvaren.frulttree.ui.activity.order.SureOrderActivity;
import com.evvaren.frulttree.ui.adapter.CartAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：购物车
 */

public class CartFragment extends BaseFragment {
    @BindView(R.id.lv_shop)
    RecyclerView lvShop;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_cart_settle)
    TextView tvCartSettle;
    @BindView(R.id.ll_cart_price)
    LinearLayout llCartPrice;
    @BindView(R.id.ll_cart_edit)
    LinearLayout llCartEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_add_collect)
    TextView tvAddCollect;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_default_order)
    LinearLayout llDefaultOrder;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    Unbinder unbinder;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    /**
     * True while the edit bar (collect/delete) is shown instead of the price bar; every path that
     * leaves edit mode resets it together with the views and the button text.
     */
    private boolean isEdit = false;
    /**
     * Items of the last successful load. The adapter is given this same list, and selection lives
     * in each TreeBean's check flag rather than in the adapter.
     */
    private List<TreeBean> list = new ArrayList<>();
    /**
     * Null until the first successful load and replaced by a new instance on every load.
     */
    CartAdapter adapter;
    /**
     * Added once to the order total in showMoney. A value of zero also means the cache holds no
     * freight, which triggers a server fetch.
     */
    private double freight = 0;//运费

    @Override
    protected int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(View v) {
        // Only login state is checked here: a logged-out user sees the login prompt, and the edit
        // button is hidden.
        if (AuthManager.getAuth() == null) {
            llDefaultOrder.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        } else {
            llDefaultOrder.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        RefreshUtils.initList(getActivity(), lvShop);
        smartLayout.setOnRefreshListener(this);
        // The load is asynchronous, so the list may still be empty when the listener below first
        // fires.
        getCart();
        rxBus();
        // Select-all copies the new state onto every item, then redraws and recomputes. The early
        // return covers a cart that has not loaded or is empty.
        cbAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (list==null|| list.size() == 0) {
                return;
            }
            for (TreeBean bean : list) {
                bean.setCheck(isChecked);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                showMoney();
            }
        });
        // Reads the freight cached by getFreight under the "freight" key of the sp_setting
        // preferences.
        freight = Double.valueOf(MyUtils.getSp(getActivity(), getString(R.string.sp_setting), "freight"));
        if (freight == 0) {
            getFreight();//获取运费
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_edit, R.id.tv_cart_settle, R.id.tv_add_collect, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.tv_edit:
                // isEdit is flipped only after the views are set, so a tap while not editing
                // enters edit mode.
                if (!isEdit) {
                    tvEdit.setText("完成");
                    llCartPrice.setVisibility(View.GONE);
                    llCartEdit.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("编辑");
                    llCartPrice.setVisibility(View.VISIBLE);
                    llCartEdit.setVisibility(View.GONE);
                }
                isEdit = !isEdit;
                break;
            case R.id.tv_cart_settle://去结算
                // Only items that are checked and have a non-zero quantity are sent. With items
                // checked at quantities 2, 0 and 1, two beans go to the order screen.
                List<TreeBean> orderList = new ArrayList<>();
                for (TreeBean bean : list) {
                    if (bean.getGoodsNum() != 0 && bean.isCheck()) {
                        orderList.add(bean);
                    }
                }
                if (orderList.size() == 0) {
                    mToast("请选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                // The cast holds because orderList is always built as an ArrayList.
                bundle.putParcelableArrayList("", (ArrayList<? extends Parcelable>) orderList);
                openActivity(SureOrderActivity.class, bundle);
                break;
            case R.id.tv_add_collect://添加到收藏
                List<String> listId = new ArrayList<>();
                for (TreeBean bean : list) {
                    // Uses the same selection rule as settle: checked and non-zero quantity.
                    if (bean.getGoodsNum() != 0 && bean.isCheck())
                        listId.add(bean.getCartId() + "");
                }
                if (listId.size() == 0) {
                    mToast("请选择商品");
                    return;
                }
                // Once at least one item is selected, the bar returns to price mode the same way a
                // successful delete does.
                llCartPrice.setVisibility(View.VISIBLE);
                llCartEdit.setVisibility(View.GONE);
                isEdit = false;
                tvEdit.setText("编辑");
                break;
            case R.id.tv_del://删除
                List<String> del = new ArrayList<>();
                for (TreeBean bean : list) {
                    if (bean.getGoodsNum() != 0 && bean.isCheck())
                        del.add(bean.getCartId() + "");
                }
                if (del.size() == 0) {
                    mToast("请选择商品");
                    return;
                }
                // The selected cart ids are joined into one string, so several items go in a
                // single delMore call.
                delMore(MyUtils.getStringSplitValue(del));
                break;
        }
    }

    /**
     * Sends a batch delete. On success it shows a toast, returns the bar to price mode and reloads
     * the cart.
     */
    private void delMore(String ids) {
        CartAPI.delMore(ids, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("删除成功");
                llCartPrice.setVisibility(View.VISIBLE);
                llCartEdit.setVisibility(View.GONE);
                isEdit = false;
                tvEdit.setText("编辑");
                getCart();
            }
        });
    }

    /**
     * Reloads the whole cart. On success it replaces list and the adapter, then recomputes totals.
     * A response without data or without an item list leaves the current list as it was.
     */
    private void getCart() {
        CartAPI.getCartList(new BaseUICallBack<CartResponse>(CartResponse.class) {
            @Override
            public void success(CartResponse response) {
                if (response.getData() == null || response.getData().getGoodsSizeVoList() == null)
                    return;
                list = response.getData().getGoodsSizeVoList();
                adapter = new CartAdapter();
                lvShop.setAdapter(adapter);
                adapter.replaceData(list);
                showMoney();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                smartLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends a cart item's new quantity. On success, a quantity of 0 removes the matching entry
     * from list. For any other quantity, list is redisplayed as the beans already hold it, and
     * totals are recomputed.
     */
    private void edit(int cartId, int num) {
        CartAPI.getCartEdit(cartId, num, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                if (num == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getCartId() == cartId) {
                            list.remove(i);
                        }
                    }
                }
                adapter.replaceData(list);
                showMoney();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getCart();
    }

    /**
     * Subscribes to five bus events, each handled on the main thread. OrderBus only recomputes
     * totals. CartBus sends the bean's current quantity. DeleteBus sends quantity 0, so edit also
     * drops the item locally. IntentCartBus and CartRefreshBus reload the cart.
     */
    private void rxBus() {
        Disposable orderDisposable = RxBus.getDefault().toFlowable(OrderBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    showMoney();
                });
        compositeDisposable.add(orderDisposable);
        Disposable cartDisposable = RxBus.getDefault().toFlowable(CartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    edit(bus.getBean().getCartId(), bus.getBean().getGoodsNum());
                });
        compositeDisposable.add(cartDisposable);
        Disposable deleteDisposable = RxBus.getDefault().toFlowable(DeleteBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    edit(bus.getBean().getCartId(), 0);
                });
        compositeDisposable.add(deleteDisposable);
        Disposable intentCartDisposable = RxBus.getDefault().toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    getCart();
                });
        compositeDisposable.add(intentCartDisposable);
        Disposable cartRefreshDisposable = RxBus.getDefault().toFlowable(CartRefreshBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> {
                    getCart();
                });
        compositeDisposable.add(cartRefreshDisposable);
    }

    /**
     * Sums price × quantity over checked items with non-zero quantity, using the price of the
     * first entry in each item's goodsSize list. Example: A at 10 × 2 and B at 5 × 1, both
     * checked, give money 25, a count of 3 and a total of 25 + freight.
     */
    public void showMoney() {
        if (list != null && list.size() != 0) {
            double money = 0;
            int checkedCount = 0;
            int totalNum = 0;
            for (TreeBean bean : list) {
                if (bean.getGoodsNum() != 0 && bean.isCheck()) {
                    checkedCount++;
                    totalNum += bean.getGoodsNum();
                    money += bean.getGoodsSize().get(0).getPrice() * bean.getGoodsNum();
                }
            }
            // The select-all icon shows checked only when every item in the list counted. An item
            // with quantity 0 never counts, so it keeps the icon unchecked. Setting a drawable
            // does not change the CheckBox's checked state, so this does not fire its listener.
            Drawable drawable = getResources().getDrawable(checkedCount == list.size() ? R.mipmap.cb_cart_check : R.mipmap.cb_cart_uncheck);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // before the call.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbAllCheck.setCompoundDrawables(drawable, null, null, null);
            tvCartSettle.setText("去结算(" + totalNum + ")");
            tvSaleMoney.setText("邮费：" + MyUtils.getMoney(getActivity(), freight));
            tvAllMoney.setText("合计:" + MyUtils.getMoney(getActivity(), money + freight));
        } else {
            // For an empty or missing list, the icon is unchecked and the total is zero. The
            // freight label keeps its last text.
            Drawable drawable = getResources().getDrawable(R.mipmap.cb_cart_uncheck);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cbAllCheck.setCompoundDrawables(drawable, null, null, null);
            tvCartSettle.setText("去结算");
            tvAllMoney.setText("合计:" + MyUtils.getMoney(getActivity(), 0));
        }
    }

    /**
     * This only updates the field and its cache. The new freight appears the next time showMoney() runs.
     */
    private void getFreight() {
        UserAPI.getFreight(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                if (response.getData() != null) {
                    freight = Double.valueOf(response.getData().getValue());
                    MyUtils.put(getActivity(), getString(R.string.sp_setting), "freight", response.getData().getValue());
                }
            }
        });
    }
}
