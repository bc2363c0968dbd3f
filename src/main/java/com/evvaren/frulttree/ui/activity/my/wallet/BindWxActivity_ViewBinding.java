/*
 * Butter Knife view binding for BindWxActivity. It wires the name and account EditTexts and the
 * bind button onto the target, and forwards button clicks through a debouncing listener to
 * onViewClicked(). unbind() nulls the target's fields, detaches the listener and releases the
 * target.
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

public class BindWxActivity_ViewBinding<T extends BindWxActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind() can detach its listener.
   */
  private View btnBindWxView;

  @UiThread
  public BindWxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etWxName = Utils.findRequiredViewAsType(source, R.id.et_wx_name, "field 'etWxName'", EditText.class);
    target.etWxNo = Utils.findRequiredViewAsType(source, R.id.et_wx_no, "field 'etWxNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_wx, "field 'btnBindWx' and method 'onViewClicked'");
    target.btnBindWx = Utils.castView(view, R.id.btn_bind_wx, "field 'btnBindWx'", TextView.class);
    btnBindWxView = view;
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
    // Throws if the bindings were already released, so teardown runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etWxName = null;
    target.etWxNo = null;
    target.btnBindWx = null;

    btnBindWxView.setOnClickListener(null);
    btnBindWxView = null;

    this.target = null;
  }
}
