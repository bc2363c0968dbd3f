/*
 * Binds the product list screen's views into the activity's fields and sends taps on the three
 * sort labels to the activity's onViewClicked. Views are looked up by id in source, and a lookup
 * fails if the id is missing or the type differs. unbind clears every field and listener, and a
 * second call throws.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrultListActivity_ViewBinding<T extends FrultListActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the three sort labels reachable after unbind nulls the activity's fields, so their
   * listeners can still be removed.
   */
  private View tvSortSynthesisClick;

  private View tvSortPriceClick;

  private View tvSortSellClick;

  @UiThread
  public FrultListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvFrult = Utils.findRequiredViewAsType(source, R.id.lv_frult, "field 'lvFrult'", RecyclerView.class);
    target.smartFrult = Utils.findRequiredViewAsType(source, R.id.smart_frult, "field 'smartFrult'", SmartRefreshLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // Each sort label is looked up once and serves both as the typed field and as the view that
    // gets the listener. All three share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_sort_synthesis, "field 'tvSortSynthesis' and method 'onViewClicked'");
    target.tvSortSynthesis = Utils.castView(view, R.id.tv_sort_synthesis, "field 'tvSortSynthesis'", TextView.class);
    tvSortSynthesisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    tvSortPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_sell, "field 'tvSortSell' and method 'onViewClicked'");
    target.tvSortSell = Utils.castView(view, R.id.tv_sort_sell, "field 'tvSortSell'", TextView.class);
    tvSortSellClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvFrult = null;
    target.smartFrult = null;
    target.llSort = null;
    target.tvSortSynthesis = null;
    target.tvSortPrice = null;
    target.tvSortSell = null;
    target.tabType = null;

    // Detaching the listeners releases the anonymous objects that captured target, so the views no
    // longer keep the activity reachable.
    tvSortSynthesisClick.setOnClickListener(null);
    tvSortSynthesisClick = null;
    tvSortPriceClick.setOnClickListener(null);
    tvSortPriceClick = null;
    tvSortSellClick.setOnClickListener(null);
    tvSortSellClick = null;
    this.target = null;
  }
}
