/*
 * Binds the forum detail screen's views into the activity's fields and routes taps on four of them
 * to the activity's onViewClicked. The constructor looks up each view by id in source and assigns
 * it to the target. A lookup fails if the id is missing or the view has a different type, and the
 * quoted description names the field in that error. unbind reverses the work: it nulls every bound
 * field, detaches the four click listeners and drops the target. After that the binding cannot be
 * used again.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumDetailActivity_ViewBinding<T extends ForumDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four private references keep the clickable views reachable after the activity's fields
   * are nulled, so unbind can still remove their listeners.
   */
  private View tvInputEvaluteClick;

  private View ivForumEvaluteClick;

  private View ivForumPraiseClick;

  private View icForumShareClick;

  @UiThread
  public ForumDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvForumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'tvForumTitle'", TextView.class);
    target.tvForumTime = Utils.findRequiredViewAsType(source, R.id.tv_forum_time, "field 'tvForumTime'", TextView.class);
    target.lvForumEvalute = Utils.findRequiredViewAsType(source, R.id.lv_forum_evalute, "field 'lvForumEvalute'", RecyclerView.class);
    target.smartForumDetail = Utils.findRequiredViewAsType(source, R.id.smart_forum_detail, "field 'smartForumDetail'", SmartRefreshLayout.class);
    // Each clickable view is found once as a plain View, cast for the activity's field and then
    // reused for the listener; its description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_input_evalute, "field 'tvInputEvalute' and method 'onViewClicked'");
    target.tvInputEvalute = Utils.castView(view, R.id.tv_input_evalute, "field 'tvInputEvalute'", TextView.class);
    tvInputEvaluteClick = view;
    // All four views share one handler, and onViewClicked tells them apart by the clicked view.
    // The debouncing listener keeps a quick double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forum_evalute, "field 'ivForumEvalute' and method 'onViewClicked'");
    target.ivForumEvalute = Utils.castView(view, R.id.iv_forum_evalute, "field 'ivForumEvalute'", ImageView.class);
    ivForumEvaluteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forum_praise, "field 'ivForumPraise' and method 'onViewClicked'");
    target.ivForumPraise = Utils.castView(view, R.id.iv_forum_praise, "field 'ivForumPraise'", ImageView.class);
    ivForumPraiseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_forum_share, "field 'icForumShare' and method 'onViewClicked'");
    target.icForumShare = Utils.castView(view, R.id.ic_forum_share, "field 'icForumShare'", ImageView.class);
    icForumShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvForumContent = Utils.findRequiredViewAsType(source, R.id.tv_forum_content, "field 'tvForumContent'", TextView.class);
    target.llForumImg = Utils.findRequiredViewAsType(source, R.id.ll_forum_img, "field 'llForumImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvForumTitle = null;
    target.tvForumTime = null;
    target.lvForumEvalute = null;
    target.smartForumDetail = null;
    target.tvInputEvalute = null;
    target.ivForumEvalute = null;
    target.ivForumPraise = null;
    target.icForumShare = null;
    target.tvForumContent = null;
    target.llForumImg = null;

    // Removing the listeners matters because each anonymous listener captured target, and leaving
    // them set would keep the activity reachable from its views.
    tvInputEvaluteClick.setOnClickListener(null);
    tvInputEvaluteClick = null;
    ivForumEvaluteClick.setOnClickListener(null);
    ivForumEvaluteClick = null;
    ivForumPraiseClick.setOnClickListener(null);
    ivForumPraiseClick = null;
    icForumShareClick.setOnClickListener(null);
    icForumShareClick = null;
    this.target = null;
  }
}
