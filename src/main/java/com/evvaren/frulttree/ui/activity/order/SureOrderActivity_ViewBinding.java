/*
 * Connects SureOrderActivity's view fields and click handling to an inflated layout using
 * ButterKnife's helpers. The constructor looks up each view by id under source and assigns it to
 * the matching field on the target. For seven of those views it also installs a debouncing click
 * listener that forwards to the single target.onViewClicked(View), so that method must tell the
 * views apart by id. The clickable views are kept in private fields so unbind can later detach
 * their listeners, and unbind may run once, clearing both the target's fields and this object's
 * references.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;

public class SureOrderActivity_ViewBinding<T extends SureOrderActivity> implements Unbinder{
  /**
   * Activity whose fields get filled; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Delivery row kept so unbind can remove its listener; the other six BoundView fields do the
   * same for their own views.
   */
  private View deliveryBoundView;
  private View couponBoundView;
  private View invoiceBoundView;
  private View remarkBoundView;
  private View payStyleBoundView;
  private View submitBoundView;
  private View addressBoundView;

  /**
   * Must run on the main thread with the layout already under source; a missing id or a view of
   * the wrong class makes the required lookups throw IllegalStateException naming the quoted
   * field.
   */
  @UiThread
  public SureOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvAddressUsername = Utils.findRequiredViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    // Reused for each clickable view: it is fetched once as a plain View, then cast into the
    // target field and also stored for the listener and the bound-view field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_delivery, "field 'tvOrderDelivery' and method 'onViewClicked'");
    target.tvOrderDelivery = Utils.castView(view, R.id.tv_order_delivery, "field 'tvOrderDelivery'", MyItemTextView.class);
    deliveryBoundView = view;
    // Taps on any debounced view that arrive before the previous tap's re-enable has been posted
    // back to the main thread are dropped, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_coupon, "field 'tvOrderCoupon' and method 'onViewClicked'");
    target.tvOrderCoupon = Utils.castView(view, R.id.tv_order_coupon, "field 'tvOrderCoupon'", MyItemTextView.class);
    couponBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_invoice, "field 'tvOrderInvoice' and method 'onViewClicked'");
    target.tvOrderInvoice = Utils.castView(view, R.id.tv_order_invoice, "field 'tvOrderInvoice'", MyItemTextView.class);
    invoiceBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_remark, "field 'tvOrderRemark' and method 'onViewClicked'");
    target.tvOrderRemark = Utils.castView(view, R.id.tv_order_remark, "field 'tvOrderRemark'", MyItemTextView.class);
    remarkBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_style, "field 'tvPayStyle' and method 'onViewClicked'");
    target.tvPayStyle = Utils.castView(view, R.id.tv_pay_style, "field 'tvPayStyle'", MyItemTextView.class);
    payStyleBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    submitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address row is a RelativeLayout rather than a text item, but it still goes through the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rl_select_address, "field 'rlSelectAddress' and method 'onViewClicked'");
    target.rlSelectAddress = Utils.castView(view, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    addressBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check runs before anything is cleared, so a second call throws IllegalStateException
   * without changing any state.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's references means these fields no longer hold the view tree after
    // teardown.
    target.tvAddressUsername = null;
    target.tvAddressPhone = null;
    target.tvAddressAddress = null;
    target.lvGoods = null;
    target.tvOrderDelivery = null;
    target.tvOrderCoupon = null;
    target.tvGoodsAllMoney = null;
    target.tvOrderInvoice = null;
    target.tvOrderRemark = null;
    target.tvPayStyle = null;
    target.tvAllMoney = null;
    target.tvSubmitOrder = null;
    target.rlSelectAddress = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity.
    deliveryBoundView.setOnClickListener(null);
    deliveryBoundView = null;
    couponBoundView.setOnClickListener(null);
    couponBoundView = null;
    invoiceBoundView.setOnClickListener(null);
    invoiceBoundView = null;
    remarkBoundView.setOnClickListener(null);
    remarkBoundView = null;
    payStyleBoundView.setOnClickListener(null);
    payStyleBoundView = null;
    submitBoundView.setOnClickListener(null);
    submitBoundView = null;
    addressBoundView.setOnClickListener(null);
    addressBoundView = null;

    // Done last; this is what makes the guard above fire on any later call.
    this.target = null;
  }
}
