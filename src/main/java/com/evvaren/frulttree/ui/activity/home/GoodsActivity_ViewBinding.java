/*
 * Binds GoodsActivity's annotated fields to views in its layout, sends clicks on seven of them to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each view by id, failing
 * with a message naming the field if it is missing, casts it into the target field, and for
 * clickable views keeps the view and installs a debouncing click listener. unbind nulls the
 * fields, detaches the listeners and clears target, so a second call throws.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class GoodsActivity_ViewBinding<T extends GoodsActivity> implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the marker that bindings were already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; tabGoods and vpGoods have
   * no listener and need no such field.
   */
  private View icBackView;

  private View tvCollectView;

  private View tvShareView;

  private View tvOnlineServiceView;

  private View tvCartView;

  private View tvAddCartView;

  private View tvNowBuyView;

  @UiThread
  public GoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not, for example,
    // run addCart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab layout and pager are looked up and cast in one step because no listener is attached.
    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_online_service, "field 'tvOnlineService' and method 'onViewClicked'");
    target.tvOnlineService = Utils.castView(view, R.id.tv_online_service, "field 'tvOnlineService'", TextView.class);
    tvOnlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.tabGoods = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.vpGoods = null;
    target.tvOnlineService = null;
    target.tvCart = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;

    // Each listener captured target, so detaching them stops the views from keeping the activity
    // reachable after unbinding.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvOnlineServiceView.setOnClickListener(null);
    tvOnlineServiceView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;

    // Cleared last, after every field and listener, so the guard above trips on any later call.
    this.target = null;
  }
}
