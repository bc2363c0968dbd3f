/*
 * Binds a PresentActivity to its layout. The friend field, the amount input and the confirm button
 * are looked up by id. The friend field and the confirm button forward debounced clicks to
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners; unbind
 * works once and throws if called again.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class PresentActivity_ViewBinding<T extends PresentActivity> implements Unbinder {
  protected T target;

  private View view2131821030;

  private View view2131821031;

  @UiThread
  public PresentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup fails fast with an IllegalStateException quoting this description if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_fruit_friend, "field 'tvFruitFriend' and method 'onViewClicked'");
    target.tvFruitFriend = Utils.castView(view, R.id.tv_fruit_friend, "field 'tvFruitFriend'", TextView.class);
    view2131821030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount input is bound without a listener, because its text is read only when confirm is
    // tapped.
    target.tvFruitCount = Utils.findRequiredViewAsType(source, R.id.tv_fruit_count, "field 'tvFruitCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_present, "field 'tvSurePresent' and method 'onViewClicked'");
    target.tvSurePresent = Utils.castView(view, R.id.tv_sure_present, "field 'tvSurePresent'", TextView.class);
    view2131821031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; going on would dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFruitFriend = null;
    target.tvFruitCount = null;
    target.tvSurePresent = null;

    // Detaching listeners stops these views from calling into an activity whose fields are now
    // null.
    view2131821030.setOnClickListener(null);
    view2131821030 = null;
    view2131821031.setOnClickListener(null);
    view2131821031 = null;

    this.target = null;
  }
}
