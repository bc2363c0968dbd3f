/*
 * Butter Knife view binding for ExchargeActivity. The constructor assigns the amount field, the
 * balance label and the top-up button from the source view onto the target, and routes button
 * clicks through a debouncing listener to onViewClicked(). unbind() nulls those three fields,
 * removes the listener and drops the target.
 */
package com.evvaren.frulttree.ui.activity.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class ExchargeActivity_ViewBinding<T extends ExchargeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so the listener set in the constructor can be removed from the same view in unbind().
   */
  private View btnExchargeView;

  @UiThread
  public ExchargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etExchargeMoney = Utils.findRequiredViewAsType(source, R.id.et_excharge_money, "field 'etExchargeMoney'", EditText.class);
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    // The button is fetched once as a View, then cast for the field and used directly for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_excharge, "field 'btnExcharge' and method 'onViewClicked'");
    target.btnExcharge = Utils.castView(view, R.id.btn_excharge, "field 'btnExcharge'", TextView.class);
    btnExchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etExchargeMoney = null;
    target.tvMyBalance = null;
    target.btnExcharge = null;

    btnExchargeView.setOnClickListener(null);
    btnExchargeView = null;

    this.target = null;
  }
}
