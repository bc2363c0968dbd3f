/*
 * Wires an invoice form's views into an InvoiceFragment and later releases them. The constructor
 * looks up each required view in the inflated source and stores it in the target's fields. It
 * attaches debounced click listeners to the close icon and the confirm text, and both listeners
 * call target.onViewClicked. The two clickable views are also kept in private fields so unbind can
 * detach their listeners. After unbind runs, the binding holds no references, and a second call
 * throws.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class InvoiceFragment_ViewBinding<T extends InvoiceFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the close icon's listener.
   */
  private View view2131821334;

  private View view2131821346;

  @UiThread
  public InvoiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this view, this throws an exception naming the field and the method, so
    // a renamed id surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131821334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
    target.rgInvoiceRise = Utils.findRequiredViewAsType(source, R.id.rg_invoice_rise, "field 'rgInvoiceRise'", RadioGroup.class);
    target.etInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'etInvoiceName'", EditText.class);
    target.etInvoiceUnit = Utils.findRequiredViewAsType(source, R.id.et_invoice_unit, "field 'etInvoiceUnit'", EditText.class);
    target.rgInvoiceContent = Utils.findRequiredViewAsType(source, R.id.rg_invoice_content, "field 'rgInvoiceContent'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_sure, "field 'tvInvoiceSure' and method 'onViewClicked'");
    target.tvInvoiceSure = Utils.castView(view, R.id.tv_invoice_sure, "field 'tvInvoiceSure'", TextView.class);
    view2131821346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.rgInvoiceType = null;
    target.rgInvoiceRise = null;
    target.etInvoiceName = null;
    target.etInvoiceUnit = null;
    target.rgInvoiceContent = null;
    target.tvInvoiceSure = null;
    target.llPop = null;

    // Removing the listeners drops the anonymous classes' hold on target, so a view that outlives
    // the fragment does not keep it reachable.
    view2131821334.setOnClickListener(null);
    view2131821334 = null;
    view2131821346.setOnClickListener(null);
    view2131821346 = null;

    this.target = null;
  }
}
