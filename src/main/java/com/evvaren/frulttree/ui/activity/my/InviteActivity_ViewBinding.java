/*
 * Connects InviteActivity's annotated view fields and its onViewClicked handler to the views under
 * a given root, and undoes that in unbind. The constructor looks up each view by id through Utils,
 * which fails if a required view is missing or of the wrong type. The share, invite and back views
 * get debouncing click listeners that forward to onViewClicked. Those views are kept so unbind can
 * detach the listeners, and unbind may run only once.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  /**
   * view2131820904, view2131820916 and view2131820784 hold the share, invite and back views so
   * their listeners can be removed in unbind.
   */
  private View view2131820904;

  private View view2131820916;

  private View view2131820784;

  @UiThread
  public InviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pNum = Utils.findRequiredViewAsType(source, R.id.p_num, "field 'pNum'", TextView.class);
    target.jMoney = Utils.findRequiredViewAsType(source, R.id.j_money, "field 'jMoney'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131820904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view2131820916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvInviteId = Utils.findRequiredViewAsType(source, R.id.tv_invite_id, "field 'tvInviteId'", TextView.class);
    // The back view is bound only for clicks and has no field, so the failure message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131820784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pNum = null;
    target.jMoney = null;
    target.linShare = null;
    target.tvShare = null;
    target.llInvite = null;
    target.image = null;
    target.tvInviteId = null;

    // Removing the listeners drops the anonymous classes' references to the target before the
    // target itself is released.
    view2131820904.setOnClickListener(null);
    view2131820904 = null;
    view2131820916.setOnClickListener(null);
    view2131820916 = null;
    view2131820784.setOnClickListener(null);
    view2131820784 = null;

    this.target = null;
  }
}
