/*
 * Shows a paged product grid whose content is chosen by the HomeFrultParams in the launching
 * intent; its type picks both the screen layout and the query. initView arranges the header, sort
 * bar and tabs, then starts the first load. The sale type (6) loads through getSaleFrultList, and
 * every other type loads through findShopByType. Both loaders read the shared fields current
 * (page) and rank (sort or category). Refresh, load-more, sort taps and tab taps change these
 * fields before loading again. An IntentCartBus event closes the screen.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HomeAPI;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.home.GoodsType;
import com.evvaren.frulttree.bean.home.GoodsTypeResponse;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.GoodsResponse;
import com.evvaren.frulttree.bean.tree.TreeBean;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.HomesAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RefreshUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品结果Activity
 */

public class FrultListActivity extends BaseActivity {
  @BindView(R.id.lv_frult)
  RecyclerView lvFrult;
  @BindView(R.id.smart_frult)
  SmartRefreshLayout smartFrult;
  @BindView(R.id.tv_sort_synthesis)
  TextView tvSortSynthesis;
  @BindView(R.id.tv_sort_price)
  TextView tvSortPrice;
  @BindView(R.id.tv_sort_sell)
  TextView tvSortSell;
  @BindView(R.id.ll_sort)
  LinearLayout llSort;
  @BindView(R.id.tab_type)
  TabLayout tabType;
  /**
   * 产品参数
   */
  HomeFrultParams params;
  /**
   * 产品列表
   */
  List<TreeBean> list = new ArrayList<>();
  /**
   * 产品适配
   */
  HomesAdapter adapter;

  /**
   * 页数
   */
  private int current = 1;
  /**
   * 排序方式
   */
  private int rank;
  /**
   * 是否向上
   */
  private boolean isTop = true;
  /**
   * 产品类型
   */
  int type;

  @Override
  protected int getLayout() {
    return R.layout.activity_frult_list;
  }

  @Override
  public void initView() {
    // The intent must carry a HomeFrultParams extra. rank starts as the params type, and the
    // synthesis sort later restores this same value.
    params = getIntent().getParcelableExtra("");
    rank = params.getType();
    setCenterTitle(params.getName());
    // The market (6) lists sales only; the category query would replace them with goods.
    if (params.getType() != 6) getType();
    RefreshUtils.initGrid(lvFrult);
    // The activity is the refresh and load-more listener, so the pull gestures on smartFrult
    // arrive at onRefresh and onLoadMore below.
    smartFrult.setOnRefreshLoadMoreListener(this);
    adapter = new HomesAdapter();
    lvFrult.setAdapter(adapter);
    // Types 4, 6 and 10 hide the sort bar. Type 4 also adds a Banner header, inflated with lvFrult
    // for layout params but not attached, because the adapter places headers itself. Type 0 shows
    // the category tabs and a search button and skips MyUtils.pull. Any other type keeps the sort
    // bar and passes 45 to MyUtils.pull.
    if (params.getType() == 4) {
      MyUtils.pull(smartFrult, this);
      llSort.setVisibility(View.GONE);
      Banner banner = (Banner) LayoutInflater.from(this).inflate(R.layout.listitem_goods_header, lvFrult, false);
      banner.start();
      adapter.addHeaderView(banner);
      adapter.openLoadAnimation();
    } else if (params.getType() == 6) {
      MyUtils.pull(smartFrult, this);
      llSort.setVisibility(View.GONE);
    } else if (params.getType() == 10) {
      MyUtils.pull(smartFrult, this);
      llSort.setVisibility(View.GONE);
    } else if (params.getType() == 0) {
      llSort.setVisibility(View.GONE);
      tabType.setVisibility(View.VISIBLE);
      showImageRight(R.mipmap.shop_search, v->openActivity(SearchActivity.class));
    } else {
      MyUtils.pull(smartFrult, this, 45);
      llSort.setVisibility(View.VISIBLE);
    }
    // The first load always runs at page 1, because current starts at 1.
    if (params.getType() == 6) {
      getSaleFrultList();
    } else {
      findShopByType();
    }
    rxBus();
  }

  private void rxBus() {
    // The event is observed on the main thread so that finish runs there. The subscription is kept
    // in the inherited compositeDisposable.
    Disposable disposable = RxBus.getDefault()
      .toFlowable(IntentCartBus.class)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(intentCartBus -> finish());
    compositeDisposable.add(disposable);
  }

  @Override
  public void initData() {}

  /**
   * 根据类型查找产品
   */
  private void findShopByType() {
    showProgress();
    // Type 10 overwrites rank with 0 on every call and queries type 4, so rank changes made
    // elsewhere never reach its request. Every other screen queries type 1 with the current rank.
    if(params.getType() == 10){
      type = 4;
      rank = 0;
    }else{
      type = 1;
    }
    // Asks for page current with 15 items per page.
    TreeAPI.findShopByTypeId("", type, rank, current, 15, new BaseUICallBack<GoodsResponse>(GoodsResponse.class) {

      @Override
      public void success(GoodsResponse response) {
        // A null list leaves the rows unchanged. onFinish still runs, so the progress view and the
        // pull indicators still close.
        if (response.getData() == null) {
          return;
        }
        // Page 1 replaces the adapter's rows, so a refresh, sort or tab change never stacks onto
        // old results. A later page that comes back empty marks the list as having no more data
        // instead of appending.
        if (current == 1) {
          adapter.setNewData(response.getData());
        } else {
          if (response.getData().size() == 0) {
            smartFrult.setNoMoreData(true);
          } else {
            adapter.addData(response.getData());
          }
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
        hideProgress();
        // Both finish calls run whichever gesture started the load, so neither the refresh spinner
        // nor the load-more spinner is left running.
        smartFrult.finishRefresh();
        smartFrult.finishLoadMore();
      }
    });
  }

  /**
   * 获取销售产品列表
   */
  private void getSaleFrultList() {
    showProgress();
    TreeAPI.getSaleFrultList(current, new BaseUICallBack<GoodsResponse>(GoodsResponse.class) {
      @Override
      public void success(GoodsResponse response) {
        if (response.getData() == null) {
          return;
        }
        if (current == 1) {
          // Adapter type 5 is set before rows are handed over, on page 1 and on every non-empty
          // later page, so sale rows render in that mode.
          adapter.setType(5);
          adapter.setNewData(response.getData());
        } else {
          if (response.getData().size() == 0) {
            smartFrult.setNoMoreData(true);
          } else {
            adapter.setType(5);
            adapter.addData(response.getData());
          }
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
        hideProgress();
        smartFrult.finishRefresh();
        smartFrult.finishLoadMore();
      }
    });
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    // Restarting at page 1 makes the loader replace the rows rather than append them.
    current = 1;
    if (params.getType() == 6) {
      getSaleFrultList();
    } else {
      findShopByType();
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    // Advances the page, so results are appended. For example, after two load-mores current is 3.
    current += 1;
    if (params.getType() == 6) {
      getSaleFrultList();
    } else {
      findShopByType();
    }
  }

  @OnClick({R.id.tv_sort_synthesis, R.id.tv_sort_price, R.id.tv_sort_sell})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_sort_synthesis://综合排序
        // Restores the rank that initView took from the params type.
        rank = params.getType();
        tvSortSynthesis.setTextColor(ContextCompat.getColor(this, R.color.green));
        tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        tvSortSell.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        break;
      case R.id.tv_sort_price://按价格排序
        // Price taps alternate, tracked by isTop: the first tap sets rank 2, the next sets 3, then
        // 2 again. Other sort taps leave isTop alone, so coming back to price continues the
        // alternation.
        if (isTop) {
          rank = 2;
          isTop = false;
        } else {
          rank = 3;
          isTop = true;
        }
        tvSortSynthesis.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.green));
        tvSortSell.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        break;
      case R.id.tv_sort_sell://按销量排序
        rank = 1;
        tvSortSynthesis.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.grey_9));
        tvSortSell.setTextColor(ContextCompat.getColor(this, R.color.green));
        break;
    }
    // Every sort tap starts again at page 1 and queries through findShopByType, whatever the
    // screen type.
    current = 1;
    findShopByType();
  }

  /**
   * 获取分类
   */
  private void getType() {
    // The categories arrive asynchronously. The tab listener below is attached right away, before
    // any tab exists.
    HomeAPI.findAllGoodsType(new BaseUICallBack<GoodsTypeResponse>(GoodsTypeResponse.class) {
      @Override
      public void success(GoodsTypeResponse response) {
        // With no response or no categories, no tabs are added and no query runs.
        if(response == null || response.getData() == null || response.getData().isEmpty()){

          return;
        }
        List<GoodsType> data = response.getData();
        // The first category's rank replaces the initial rank, and the list is queried again with
        // the current page, on top of the load initView already started.
        rank = data.get(0).getRank();
        findShopByType();
        for (GoodsType type : data) {
          // Each tab carries its GoodsType as its tag, which onTabSelected reads back.
          tabType.addTab(tabType.newTab().setText(type.getTypeName()).setTag(type));
        }
      }
    });
    tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab switches rank to that category's rank and restarts from page 1.
        GoodsType tag = (GoodsType) tab.getTag();
        rank = tag.getRank();
        current = 1;
        findShopByType();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {}

      @Override
      public void onTabReselected(TabLayout.Tab tab) {}
    });
  }
}
