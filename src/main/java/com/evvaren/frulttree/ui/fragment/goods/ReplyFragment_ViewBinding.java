/*
 * Assigns ReplyFragment's input field, commit text, top view and panel from the inflated root.
 * Debounced clicks on the commit text and the top view are sent to onViewClicked. unbind reverses
 * this in the same grouping: first the fragment's fields, then the two listeners, then target. A
 * repeat call throws.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds ReplyFragment's views.
 */
public class ReplyFragment_ViewBinding<T extends ReplyFragment> implements Unbinder {
  /**
   * Cleared last in unbind; its null value is the already-cleared marker.
   */
  protected T target;

  private View tvReplyCommitView;

  private View viewTopView;

  @UiThread
  public ReplyFragment_ViewBinding(final T target, View view) {
    this.target = target;

    target.etReplyEvalute = Utils.findRequiredViewAsType(view, R.id.et_reply_evalute, "field 'etReplyEvalute'", EditText.class);
    View view2;
    // The same local is reused for each clickable view; its value is copied into a field before it
    // is reassigned.
    view2 = Utils.findRequiredView(view, R.id.tv_reply_commit, "field 'tvReplyCommit' and method 'onViewClicked'");
    target.tvReplyCommit = Utils.castView(view2, R.id.tv_reply_commit, "field 'tvReplyCommit'", TextView.class);
    tvReplyCommitView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view2;
    viewTopView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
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

    target.etReplyEvalute = null;
    target.tvReplyCommit = null;
    target.viewTop = null;
    target.llPop = null;

    // Both clickable-view fields are set by the constructor, so they are non-null on the first
    // unbind.
    tvReplyCommitView.setOnClickListener(null);
    tvReplyCommitView = null;
    viewTopView.setOnClickListener(null);
    viewTopView = null;

    this.target = null;
  }
}
