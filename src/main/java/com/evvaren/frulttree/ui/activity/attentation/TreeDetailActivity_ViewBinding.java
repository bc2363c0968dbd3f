/*
 * Wires TreeDetailActivity's view fields to the views found under the given source view and routes
 * taps on six of them to onViewClicked. The constructor does all lookups and listener setup, and
 * unbind clears the fields and listeners again. A required lookup fails at construction if a view
 * is missing or has the wrong type, so the layout must contain every bound id.
 */
package com.evvaren.frulttree.ui.activity.attentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.youth.banner.Banner;

/**
 * Holds the activity and the six clickable views so unbind can undo exactly what the constructor
 * set.
 */
public class TreeDetailActivity_ViewBinding<T extends TreeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one clickable view so its listener can be removed in unbind.
   */
  private View view2131821093;

  private View view2131821099;

  private View view2131821092;

  private View view2131821096;

  private View view2131821097;

  private View view2131820994;

  /**
   * Must run on the UI thread after the layout is inflated, since it reads views from source and
   * writes the activity's fields.
   */
  @UiThread
  public TreeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.treeBanner = Utils.findRequiredViewAsType(source, R.id.tree_banner, "field 'treeBanner'", Banner.class);
    target.tvTreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tree_title, "field 'tvTreeTitle'", TextView.class);
    target.tvTreePrice = Utils.findRequiredViewAsType(source, R.id.tv_tree_price, "field 'tvTreePrice'", TextView.class);
    target.tvTreeKind = Utils.findRequiredViewAsType(source, R.id.tv_tree_kind, "field 'tvTreeKind'", TextView.class);
    // The area row is clickable, but onViewClicked has no action for it.
    view = Utils.findRequiredView(source, R.id.tv_tree_area, "field 'tvTreeArea' and method 'onViewClicked'");
    target.tvTreeArea = Utils.castView(view, R.id.tv_tree_area, "field 'tvTreeArea'", TextView.class);
    view2131821093 = view;
    // Each listener is a DebouncingOnClickListener, which drops a click that follows another too
    // closely, so one fast double tap cannot add or claim twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTreeTime = Utils.findRequiredViewAsType(source, R.id.tv_tree_time, "field 'tvTreeTime'", TextView.class);
    target.tvTreeWeight = Utils.findRequiredViewAsType(source, R.id.tv_tree_weight, "field 'tvTreeWeight'", TextView.class);
    target.tvTreeDetail = Utils.findRequiredViewAsType(source, R.id.tv_tree_detail, "field 'tvTreeDetail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_claim, "field 'tvNowClaim' and method 'onViewClicked'");
    target.tvNowClaim = Utils.castView(view, R.id.tv_now_claim, "field 'tvNowClaim'", TextView.class);
    view2131821099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tree_year, "field 'tvTreeYear' and method 'onViewClicked'");
    target.tvTreeYear = Utils.castView(view, R.id.tv_tree_year, "field 'tvTreeYear'", TextView.class);
    view2131821092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tree_reduce, "field 'ivTreeReduce' and method 'onViewClicked'");
    target.ivTreeReduce = Utils.castView(view, R.id.iv_tree_reduce, "field 'ivTreeReduce'", ImageView.class);
    view2131821096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tree_add, "field 'ivTreeAdd' and method 'onViewClicked'");
    target.ivTreeAdd = Utils.castView(view, R.id.iv_tree_add, "field 'ivTreeAdd'", ImageView.class);
    view2131821097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The count label is clickable too; onViewClicked only parses its text and has no case for it.
    view = Utils.findRequiredView(source, R.id.tv_tree_count, "field 'tvTreeCount' and method 'onViewClicked'");
    target.tvTreeCount = Utils.castView(view, R.id.tv_tree_count, "field 'tvTreeCount'", TextView.class);
    view2131820994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbinding a second time throws, because target is cleared at the end of the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.treeBanner = null;
    target.tvTreeTitle = null;
    target.tvTreePrice = null;
    target.tvTreeKind = null;
    target.tvTreeArea = null;
    target.tvTreeTime = null;
    target.tvTreeWeight = null;
    target.tvTreeDetail = null;
    target.tvNowClaim = null;
    target.tvTreeYear = null;
    target.ivTreeReduce = null;
    target.ivTreeAdd = null;
    target.tvTreeCount = null;

    // Each listener is removed before its view reference is dropped, so those views no longer hold
    // the activity through the listener.
    view2131821093.setOnClickListener(null);
    view2131821093 = null;
    view2131821099.setOnClickListener(null);
    view2131821099 = null;
    view2131821092.setOnClickListener(null);
    view2131821092 = null;
    view2131821096.setOnClickListener(null);
    view2131821096 = null;
    view2131821097.setOnClickListener(null);
    view2131821097 = null;
    view2131820994.setOnClickListener(null);
    view2131820994 = null;

    this.target = null;
  }
}
