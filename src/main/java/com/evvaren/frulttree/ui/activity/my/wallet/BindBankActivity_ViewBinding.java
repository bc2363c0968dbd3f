/*
 * Butter Knife view binding for BindBankActivity. It assigns the three input fields and the bind
 * button from the source view onto the target, and sends debounced clicks on the button to
 * target.onViewClicked(). unbind() clears those fields, removes the listener and forgets the
 * target, in that order.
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

public class BindBankActivity_ViewBinding<T extends BindBankActivity> implements Unbinder {
  protected T target;

  /**
   * The button view is kept separately so its listener can still be cleared during unbind().
   */
  private View btnBindBankView;

  @UiThread
  public BindBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    // The button is looked up once as a plain View so the same instance is both cast into the
    // target field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_bind_bank, "field 'btnBindBank' and method 'onViewClicked'");
    target.btnBindBank = Utils.castView(view, R.id.btn_bind_bank, "field 'btnBindBank'", TextView.class);
    btnBindBankView = view;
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
    // Bindings may be released only once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etAccountName = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.btnBindBank = null;

    btnBindBankView.setOnClickListener(null);
    btnBindBankView = null;

    this.target = null;
  }
}
