/*
 * Butter Knife view binding for BindAlipayActivity. The constructor finds the two EditText fields
 * and the bind button in the source view and assigns them to the target, then routes button clicks
 * to target.onViewClicked(). unbind() undoes this: it nulls the target's fields, detaches the
 * click listener and drops the target, and works only once.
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

public class BindAlipayActivity_ViewBinding<T extends BindAlipayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind() can remove the listener from the exact view it was set on.
   */
  private View btnBindAlipayView;

  @UiThread
  public BindAlipayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    target.etAlipayNo = Utils.findRequiredViewAsType(source, R.id.et_alipay_no, "field 'etAlipayNo'", EditText.class);
    // findRequiredView throws if the id is missing from source; the description names both the
    // field and the click method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_bind_alipay, "field 'btnBindAlipay' and method 'onViewClicked'");
    target.btnBindAlipay = Utils.castView(view, R.id.btn_bind_alipay, "field 'btnBindAlipay'", TextView.class);
    btnBindAlipayView = view;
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
    // A second unbind() finds target null and fails here instead of quietly repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etAlipayName = null;
    target.etAlipayNo = null;
    target.btnBindAlipay = null;

    btnBindAlipayView.setOnClickListener(null);
    btnBindAlipayView = null;

    this.target = null;
  }
}
