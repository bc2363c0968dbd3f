/*
 * Connects a ScoreActivity's view fields to the views in its layout and wires one click handler,
 * then undoes both on unbind. The constructor looks up each required view by id under the given
 * source view, casts it to the field's type and stores it on the target. The score-detail view is
 * also kept in a private field so that unbind can remove its listener. unbind works only once,
 * because a second call finds the target already cleared and throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreActivity_ViewBinding<T extends ScoreActivity> implements Unbinder {
    protected T target;

    private View view2131821055;

    @UiThread
    public ScoreActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail' and method 'onViewClicked'");
        target.tvScoreDetail = Utils.castView(view, R.id.tv_score_detail, "field 'tvScoreDetail'", TextView.class);
        view2131821055 = view;
        // The debouncing listener sends each tap to the no-argument onViewClicked, so the activity
        // cannot tell which view was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.lvExchange = Utils.findRequiredViewAsType(source, R.id.lv_exchange, "field 'lvExchange'", RecyclerView.class);
        target.smartExcharge = Utils.findRequiredViewAsType(source, R.id.smart_excharge, "field 'smartExcharge'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvScoreDetail = null;
        target.tvScore = null;
        target.lvExchange = null;
        target.smartExcharge = null;

        // The listener is removed through the kept reference, because the target's own field for
        // this view was nulled just above.
        view2131821055.setOnClickListener(null);
        view2131821055 = null;

        this.target = null;
    }
}
