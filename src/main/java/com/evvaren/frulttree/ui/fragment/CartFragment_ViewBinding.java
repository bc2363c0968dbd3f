/*
 * Binds CartFragment's view fields to the views found by id in the given source view, and sends
 * clicks on five of them to the fragment's onViewClicked. unbind reverses this: it nulls the
 * fragment's fields, removes the click listeners and drops the target. Construction and unbind
 * must happen in that order and only once each, because a second unbind throws.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
  /**
   * The fragment being bound. Set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * These fields keep the five clickable views only so that unbind can remove their listeners.
   */
  private View view2131821252;

  private View view2131821247;

  private View view2131821254;

  private View view2131821255;

  private View view2131820934;

  @UiThread
  public CartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looks the view up by id and casts it to the field's type. A missing view or a wrong type
    // throws, and the quoted text names the field in that error.
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    // Clickable views are found first and then cast, so the same view object can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_cart_settle, "field 'tvCartSettle' and method 'onViewClicked'");
    target.tvCartSettle = Utils.castView(view, R.id.tv_cart_settle, "field 'tvCartSettle'", TextView.class);
    view2131821252 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which picks the action from the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131821247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartPrice = Utils.findRequiredViewAsType(source, R.id.ll_cart_price, "field 'llCartPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collect, "field 'tvAddCollect' and method 'onViewClicked'");
    target.tvAddCollect = Utils.castView(view, R.id.tv_add_collect, "field 'tvAddCollect'", TextView.class);
    view2131821254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131821255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartEdit = Utils.findRequiredViewAsType(source, R.id.ll_cart_edit, "field 'llCartEdit'", LinearLayout.class);
    target.llDefaultOrder = Utils.findRequiredViewAsType(source, R.id.ll_default_order, "field 'llDefaultOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131820934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields, removes every listener this binding set, and finally marks the
   * binding as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvShop = null;
    target.smartLayout = null;
    target.cbAllCheck = null;
    target.tvAllMoney = null;
    target.tvSaleMoney = null;
    target.tvCartSettle = null;
    target.tvEdit = null;
    target.llCartPrice = null;
    target.tvAddCollect = null;
    target.tvDel = null;
    target.llCartEdit = null;
    target.llDefaultOrder = null;
    target.tvLogin = null;

    // Removing the listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    view2131821252.setOnClickListener(null);
    view2131821252 = null;
    view2131821247.setOnClickListener(null);
    view2131821247 = null;
    view2131821254.setOnClickListener(null);
    view2131821254 = null;
    view2131821255.setOnClickListener(null);
    view2131821255 = null;
    view2131820934.setOnClickListener(null);
    view2131820934 = null;

    this.target = null;
  }
}
