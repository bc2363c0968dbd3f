/*
 * Binds ExchargeStyleFragment's six view fields to the views with matching ids in the given
 * source. Four of them (the top area and the three options) send clicks to the fragment's
 * onViewClicked. unbind nulls the fields, removes those four listeners and clears the target. A
 * second unbind throws, because target is already null by then.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class ExchargeStyleFragment_ViewBinding<T extends ExchargeStyleFragment> implements Unbinder {
  /**
   * The dialog fragment being bound. It is set to null last in unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131821367;

  private View view2131821393;

  private View view2131821395;

  private View view2131821396;

  @UiThread
  public ExchargeStyleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    // viewLine and viewTop are declared as plain View, so they are assigned without a cast. A
    // missing id still throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    view2131821367 = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, so a quick double tap cannot post two PayTypeBus events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to one onViewClicked, which picks the action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_bank, "field 'tvWithdrawBank' and method 'onViewClicked'");
    target.tvWithdrawBank = Utils.castView(view, R.id.tv_withdraw_bank, "field 'tvWithdrawBank'", TextView.class);
    view2131821393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_alipay, "field 'tvWithdrawAlipay' and method 'onViewClicked'");
    target.tvWithdrawAlipay = Utils.castView(view, R.id.tv_withdraw_alipay, "field 'tvWithdrawAlipay'", TextView.class);
    view2131821395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_wechat, "field 'tvWithdrawWechat' and method 'onViewClicked'");
    target.tvWithdrawWechat = Utils.castView(view, R.id.tv_withdraw_wechat, "field 'tvWithdrawWechat'", TextView.class);
    view2131821396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the fields, detaches the listeners, then clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStyle = null;
    target.viewLine = null;
    target.viewTop = null;
    target.tvWithdrawBank = null;
    target.tvWithdrawAlipay = null;
    target.tvWithdrawWechat = null;

    // Clearing each listener drops the view's reference to the fragment that the anonymous
    // listener held.
    view2131821367.setOnClickListener(null);
    view2131821367 = null;
    view2131821393.setOnClickListener(null);
    view2131821393 = null;
    view2131821395.setOnClickListener(null);
    view2131821395 = null;
    view2131821396.setOnClickListener(null);
    view2131821396 = null;

    this.target = null;
  }
}
