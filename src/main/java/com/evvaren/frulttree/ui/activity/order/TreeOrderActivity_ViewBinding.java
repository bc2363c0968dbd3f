/*
 * Binds TreeOrderActivity's fields to views in an inflated layout with ButterKnife helpers and
 * wires up its single click handler. The constructor resolves fifteen views by id under source and
 * assigns them to the target. The sale view also gets a debouncing listener that forwards to
 * target.onViewClicked. unbind later nulls those fields, detaches that listener and clears target,
 * and it may be called only once.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class TreeOrderActivity_ViewBinding<T extends TreeOrderActivity> implements Unbinder{
  protected T target;

  /**
   * The sale view, kept so unbind can remove its click listener.
   */
  private View saleBoundView;

  /**
   * Runs on the main thread; each required lookup throws IllegalStateException naming the quoted
   * field if the id is missing under source or the view is not of the requested class.
   */
  @UiThread
  public TreeOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivTreeLogo = Utils.findRequiredViewAsType(source, R.id.iv_tree_logo, "field 'ivTreeLogo'", ShapeImageView.class);
    target.tvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'tvTreeName'", TextView.class);
    target.tvTreePrice = Utils.findRequiredViewAsType(source, R.id.tv_tree_price, "field 'tvTreePrice'", TextView.class);
    target.tvTreeCount = Utils.findRequiredViewAsType(source, R.id.tv_tree_count, "field 'tvTreeCount'", TextView.class);
    target.tvTreeGoodsAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_tree_goods_allmoney, "field 'tvTreeGoodsAllmoney'", TextView.class);
    target.tvTreeOrderAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_tree_order_allmoney, "field 'tvTreeOrderAllmoney'", TextView.class);
    target.tvTreeGetTime = Utils.findRequiredViewAsType(source, R.id.tv_tree_get_time, "field 'tvTreeGetTime'", TextView.class);
    target.tvTreeOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_tree_order_no, "field 'tvTreeOrderNo'", MyItemTextView.class);
    target.tvTreeSelectCoupon = Utils.findRequiredViewAsType(source, R.id.tv_tree_select_coupon, "field 'tvTreeSelectCoupon'", TextView.class);
    target.tvTreeCouponName = Utils.findRequiredViewAsType(source, R.id.tv_tree_coupon_name, "field 'tvTreeCouponName'", TextView.class);
    target.tvTreePayType = Utils.findRequiredViewAsType(source, R.id.tv_tree_pay_type, "field 'tvTreePayType'", MyItemTextView.class);
    target.tvTreeCouponType = Utils.findRequiredViewAsType(source, R.id.tv_tree_coupon_type, "field 'tvTreeCouponType'", MyItemTextView.class);
    target.tvTreeCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_tree_coupon_content, "field 'tvTreeCouponContent'", MyItemTextView.class);
    target.tvTreeFruitCount = Utils.findRequiredViewAsType(source, R.id.tv_tree_fruit_count, "field 'tvTreeFruitCount'", MyItemTextView.class);
    View view;
    // Fetched as a plain View so the same reference can be cast into tvTreeOrderSale and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_tree_order_sale, "field 'tvTreeOrderSale' and method 'onViewClicked'");
    target.tvTreeOrderSale = Utils.castView(view, R.id.tv_tree_order_sale, "field 'tvTreeOrderSale'", TextView.class);
    saleBoundView = view;
    // Quick repeated taps are dropped by the debouncing listener, so a fast double tap opens the
    // confirmation dialog only once.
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
    // The guard runs first, so a second unbind throws before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTreeLogo = null;
    target.tvTreeName = null;
    target.tvTreePrice = null;
    target.tvTreeCount = null;
    target.tvTreeGoodsAllmoney = null;
    target.tvTreeOrderAllmoney = null;
    target.tvTreeGetTime = null;
    target.tvTreeOrderNo = null;
    target.tvTreeSelectCoupon = null;
    target.tvTreeCouponName = null;
    target.tvTreePayType = null;
    target.tvTreeCouponType = null;
    target.tvTreeCouponContent = null;
    target.tvTreeFruitCount = null;
    target.tvTreeOrderSale = null;

    // The listener captures target, so it is removed to stop the view from keeping the activity
    // reachable.
    saleBoundView.setOnClickListener(null);
    saleBoundView = null;

    this.target = null;
  }
}
