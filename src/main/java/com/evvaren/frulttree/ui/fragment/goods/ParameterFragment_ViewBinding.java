/*
 * Binds ParameterFragment's layout: it assigns llTop, viewTop, the six detail text views and
 * tvGoodsSure from the given root. Clicks on viewTop and tvGoodsSure go through debounced
 * listeners to target.onClick. References to those two clickable views are kept so unbind can
 * remove their listeners. unbind then nulls every field it set and drops target, after which a
 * further call throws.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class ParameterFragment_ViewBinding<T extends ParameterFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewTopView;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View tvGoodsSureView;

  @UiThread
  public ParameterFragment_ViewBinding(final T target, View view) {
    this.target = target;

    View viewToBind;
    target.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    viewToBind = Utils.findRequiredView(view, R.id.view_top, "field 'viewTop' and method 'onClick'");
    // viewTop is a plain View field, so it is assigned without the cast that tvGoodsSure gets
    // below.
    target.viewTop = viewToBind;
    viewTopView = viewToBind;
    // Butter Knife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap reaches onClick only once.
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsWeight = Utils.findRequiredViewAsType(view, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsSeason = Utils.findRequiredViewAsType(view, R.id.tv_goods_season, "field 'tvGoodsSeason'", TextView.class);
    target.tvGoodsPack = Utils.findRequiredViewAsType(view, R.id.tv_goods_pack, "field 'tvGoodsPack'", TextView.class);
    target.tvGoodsOrganic = Utils.findRequiredViewAsType(view, R.id.tv_goods_organic, "field 'tvGoodsOrganic'", TextView.class);
    target.tvGoodsPlace = Utils.findRequiredViewAsType(view, R.id.tv_goods_place, "field 'tvGoodsPlace'", TextView.class);
    target.tvGoodsProvince = Utils.findRequiredViewAsType(view, R.id.tv_goods_province, "field 'tvGoodsProvince'", TextView.class);
    viewToBind = Utils.findRequiredView(view, R.id.tv_goods_sure, "field 'tvGoodsSure' and method 'onClick'");
    target.tvGoodsSure = Utils.castView(viewToBind, R.id.tv_goods_sure, "field 'tvGoodsSure'", TextView.class);
    tvGoodsSureView = viewToBind;
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTop = null;
    target.viewTop = null;
    target.tvGoodsWeight = null;
    target.tvGoodsSeason = null;
    target.tvGoodsPack = null;
    target.tvGoodsOrganic = null;
    target.tvGoodsPlace = null;
    target.tvGoodsProvince = null;
    target.tvGoodsSure = null;

    // The listeners are removed before the references are dropped; both fields are non-null here
    // because the constructor assigns them before returning.
    viewTopView.setOnClickListener(null);
    viewTopView = null;
    tvGoodsSureView.setOnClickListener(null);
    tvGoodsSureView = null;

    this.target = null;
  }
}
