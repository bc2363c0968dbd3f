/*
 * Connects a PersionalInfoActivity to its inflated layout. The constructor looks up five required
 * views by id and stores them in the activity's fields. Clicks on the image, nickname, sex and
 * confirm views are routed to the activity's single onViewClicked handler. Those four clickable
 * views are also kept here so unbind can remove their listeners. The constructor runs on the UI
 * thread once the layout exists, and unbind may be called only once afterwards; a second call
 * throws.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

/**
 * T lets this same binding serve subclasses of PersionalInfoActivity, whose inherited fields are
 * filled the same way.
 */
public class PersionalInfoActivity_ViewBinding<T extends PersionalInfoActivity> implements Unbinder {
  protected T target;

  private View view2131821027;

  private View view2131821028;

  private View view2131821029;

  private View view2131820816;

  @UiThread
  public PersionalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the layout
    // lacks the id, so a layout change shows up at bind time instead of as a null field later.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ShapeImageView.class);
    view2131821027 = view;
    // Every clickable view forwards to the one onViewClicked, which has to tell the views apart by
    // id. The debouncing listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", MyItemTextView.class);
    view2131821028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
    view2131821029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131820816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone row is bound as a field only and gets no click listener.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", MyItemTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvConfirm = null;
    target.tvPhone = null;

    // Listeners are cleared so that these views no longer call back into the activity after
    // unbinding.
    view2131821027.setOnClickListener(null);
    view2131821027 = null;
    view2131821028.setOnClickListener(null);
    view2131821028 = null;
    view2131821029.setOnClickListener(null);
    view2131821029 = null;
    view2131820816.setOnClickListener(null);
    view2131820816 = null;

    this.target = null;
  }
}
