/*
 * Connects FruitDetailActivity's annotated view fields and its onViewClicked handler to the views
 * under a given root, and undoes that in unbind. The constructor looks up each view by id through
 * Utils, which fails if a required view is missing or of the wrong type. The present, send and
 * sale views also get debouncing click listeners that forward to onViewClicked. Those three views
 * are kept here so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

public class FruitDetailActivity_ViewBinding<T extends FruitDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; it is set to null at the end of unbind, which
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * view2131820891, view2131820892 and view2131820893 hold the present, send and sale views so
   * their listeners can be removed in unbind.
   */
  private View view2131820891;

  private View view2131820892;

  private View view2131820893;

  @UiThread
  public FruitDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivFruitLogo = Utils.findRequiredViewAsType(source, R.id.iv_fruit_logo, "field 'ivFruitLogo'", ShapeImageView.class);
    target.tvFruitName = Utils.findRequiredViewAsType(source, R.id.tv_fruit_name, "field 'tvFruitName'", TextView.class);
    target.tvFruitContent = Utils.findRequiredViewAsType(source, R.id.tv_fruit_content, "field 'tvFruitContent'", TextView.class);
    target.tvFruitCount = Utils.findRequiredViewAsType(source, R.id.tv_fruit_count, "field 'tvFruitCount'", TextView.class);
    target.tvFruitTime = Utils.findRequiredViewAsType(source, R.id.tv_fruit_time, "field 'tvFruitTime'", MyItemTextView.class);
    // The lookup and the cast are split so the listener goes on the plain View while the field
    // gets the typed view; the description names both field and method for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_fruit_present, "field 'tvFruitPresent' and method 'onViewClicked'");
    target.tvFruitPresent = Utils.castView(view, R.id.tv_fruit_present, "field 'tvFruitPresent'", TextView.class);
    view2131820891 = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the event to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_fruit_send, "field 'tvFruitSend' and method 'onViewClicked'");
    target.tvFruitSend = Utils.castView(view, R.id.tv_fruit_send, "field 'tvFruitSend'", TextView.class);
    view2131820892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_fruit_sale, "field 'tvFruitSale' and method 'onViewClicked'");
    target.tvFruitSale = Utils.castView(view, R.id.tv_fruit_sale, "field 'tvFruitSale'", TextView.class);
    view2131820893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
        }
      });
    target.lvSale = Utils.findRequiredViewAsType(source, R.id.lv_sale, "field 'lvSale'", RecyclerView.class);
    target.lvSend = Utils.findRequiredViewAsType(source, R.id.lv_send, "field 'lvSend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFruitLogo = null;
    target.tvFruitName = null;
    target.tvFruitContent = null;
    target.tvFruitCount = null;
    target.tvFruitTime = null;
    target.tvFruitPresent = null;
    target.tvFruitSend = null;
    target.tvFruitSale = null;
    target.lvSale = null;
    target.lvSend = null;

    // Removing the listeners drops the anonymous classes' references to the target.
    view2131820891.setOnClickListener(null);
    view2131820891 = null;
    view2131820892.setOnClickListener(null);
    view2131820892 = null;
    view2131820893.setOnClickListener(null);
    view2131820893 = null;

    this.target = null;
  }
}
