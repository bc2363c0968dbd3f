/*
 * Connects a HomeFragment to the views inside a given root view. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. For nine
 * clickable views it also keeps a private reference and installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind reverses this by nulling every target field, detaching
 * those nine listeners and dropping the target. The expected order is one construction followed by
 * one unbind; a second unbind throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * T may be HomeFragment or a subclass; the fields written through target must be visible from this
 * package, so they cannot be private in HomeFragment.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * This and the following View fields hold only the clickable views, so that unbind can later
   * remove their listeners; nothing else reads them.
   */
  private View view2131821314;

  private View view2131821315;

  private View view2131821316;

  private View view2131821318;

  private View view2131821319;

  private View view2131821320;

  private View view2131821321;

  private View view2131821322;

  private View view2131821331;

  /**
   * Must run on the UI thread, and source must contain every id used below; a missing id makes
   * Utils.findRequiredView throw, and the description string names the field in that error.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once and cast separately because the same instance is needed for the
    // field, for the listener and for the saved reference.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    view2131821314 = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method; HomeFragment tells the sources apart through
        // clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_name, "field 'tvSearchName' and method 'onViewClicked'");
    target.tvSearchName = Utils.castView(view, R.id.tv_search_name, "field 'tvSearchName'", TextView.class);
    view2131821315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view2131821316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // homeBanner has no click handler, so it needs only a typed lookup and no saved reference.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_moods_recommend, "field 'tvMoodsRecommend' and method 'onViewClicked'");
    target.tvMoodsRecommend = Utils.castView(view, R.id.tv_moods_recommend, "field 'tvMoodsRecommend'", TextView.class);
    view2131821318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_kind, "field 'tvNewKind' and method 'onViewClicked'");
    target.tvNewKind = Utils.castView(view, R.id.tv_new_kind, "field 'tvNewKind'", TextView.class);
    view2131821319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benko_recommend, "field 'tvBenkoRecommend' and method 'onViewClicked'");
    target.tvBenkoRecommend = Utils.castView(view, R.id.tv_benko_recommend, "field 'tvBenkoRecommend'", TextView.class);
    view2131821320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tree_forum, "field 'tvTreeForum' and method 'onViewClicked'");
    target.tvTreeForum = Utils.castView(view, R.id.tv_tree_forum, "field 'tvTreeForum'", TextView.class);
    view2131821321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poultry_claim, "field 'tvPoultryClaim' and method 'onViewClicked'");
    target.tvPoultryClaim = Utils.castView(view, R.id.tv_poultry_claim, "field 'tvPoultryClaim'", TextView.class);
    view2131821322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views and the ones after tvSelectMore are only typed lookups with no listener,
    // so unbind merely nulls their fields.
    target.ivHomeTree = Utils.findRequiredViewAsType(source, R.id.iv_home_tree, "field 'ivHomeTree'", ImageView.class);
    target.tvActivityStart = Utils.findRequiredViewAsType(source, R.id.tv_activity_start, "field 'tvActivityStart'", TextView.class);
    target.tvTreePrice = Utils.findRequiredViewAsType(source, R.id.tv_tree_price, "field 'tvTreePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_more, "field 'tvSelectMore' and method 'onViewClicked'");
    target.tvSelectMore = Utils.castView(view, R.id.tv_select_more, "field 'tvSelectMore'", TextView.class);
    view2131821331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lvHot'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.hllTree = Utils.findRequiredViewAsType(source, R.id.hll_tree, "field 'hllTree'", LinearLayout.class);
    target.ivShopOne = Utils.findRequiredViewAsType(source, R.id.iv_shop_one, "field 'ivShopOne'", ShapeImageView.class);
    target.ivShopTwo = Utils.findRequiredViewAsType(source, R.id.iv_shop_two, "field 'ivShopTwo'", ShapeImageView.class);
    target.ivShopThree = Utils.findRequiredViewAsType(source, R.id.iv_shop_three, "field 'ivShopThree'", ShapeImageView.class);
    target.tv_tree_des = Utils.findRequiredViewAsType(source, R.id.tv_tree_des, "field 'tv_tree_des'", TextView.class);
    target.rl_active = Utils.findRequiredViewAsType(source, R.id.rl_active, "field 'rl_active'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; the final line sets target to null, so a repeated call
    // always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment instance outlive its view hierarchy without keeping
    // those views reachable.
    target.tvSelectCity = null;
    target.tvSearchName = null;
    target.tvMessage = null;
    target.homeBanner = null;
    target.tvMoodsRecommend = null;
    target.tvNewKind = null;
    target.tvBenkoRecommend = null;
    target.tvTreeForum = null;
    target.tvPoultryClaim = null;
    target.ivHomeTree = null;
    target.tvActivityStart = null;
    target.tvTreePrice = null;
    target.tvSelectMore = null;
    target.lvHot = null;
    target.smartLayout = null;
    target.hllTree = null;
    target.ivShopOne = null;
    target.ivShopTwo = null;
    target.ivShopThree = null;
    target.tv_tree_des = null;
    target.rl_active = null;

    // Each anonymous listener captures target, so the listeners are removed before the saved
    // references are dropped.
    view2131821314.setOnClickListener(null);
    view2131821314 = null;
    view2131821315.setOnClickListener(null);
    view2131821315 = null;
    view2131821316.setOnClickListener(null);
    view2131821316 = null;
    view2131821318.setOnClickListener(null);
    view2131821318 = null;
    view2131821319.setOnClickListener(null);
    view2131821319 = null;
    view2131821320.setOnClickListener(null);
    view2131821320 = null;
    view2131821321.setOnClickListener(null);
    view2131821321 = null;
    view2131821322.setOnClickListener(null);
    view2131821322 = null;
    view2131821331.setOnClickListener(null);
    view2131821331 = null;

    this.target = null;
  }
}
