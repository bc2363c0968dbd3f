/*
 * Connects RemarkFragment's close icon, remark field, commit text and panel to its fields. The
 * close icon and the commit text both send debounced clicks to onViewClicked. The two clickable
 * views are remembered so unbind can detach their listeners before it clears the fragment's fields
 * and its own target.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class RemarkFragment_ViewBinding<T extends RemarkFragment> implements Unbinder {
  /**
   * Null only after unbind; that null is what makes a second unbind throw.
   */
  protected T target;

  private View ivCloseView;

  private View tvRemarkCommitView;

  @UiThread
  public RemarkFragment_ViewBinding(final T target, View view) {
    this.target = target;

    View viewToBind;
    // A required lookup: a layout without this id throws here, with a message naming ivClose and
    // onViewClicked.
    viewToBind = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(viewToBind, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = viewToBind;
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    viewToBind = Utils.findRequiredView(view, R.id.tv_remark_commit, "field 'tvRemarkCommit' and method 'onViewClicked'");
    target.tvRemarkCommit = Utils.castView(viewToBind, R.id.tv_remark_commit, "field 'tvRemarkCommit'", TextView.class);
    tvRemarkCommitView = viewToBind;
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPop = Utils.findRequiredViewAsType(view, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.etRemark = null;
    target.tvRemarkCommit = null;
    target.llPop = null;

    // Detaching these listeners releases the anonymous classes' reference to target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvRemarkCommitView.setOnClickListener(null);
    tvRemarkCommitView = null;

    this.target = null;
  }
}
