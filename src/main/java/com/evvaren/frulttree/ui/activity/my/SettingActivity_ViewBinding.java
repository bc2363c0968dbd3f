/*
 * Connects a SettingActivity's five view fields to its layout and routes taps on four views to the
 * one onViewClicked handler. Three clickable views are stored both on the target and in private
 * fields. The cache row is only clickable, so it is kept just in a private field. The alert switch
 * and cache label are bound without listeners. unbind nulls every field, detaches all four
 * listeners and clears the target, and a second call throws.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * One private reference per clickable view, so unbind can detach each listener after the
     * target's fields are cleared.
     */
    private View view2131821073;
    private View view2131821074;
    private View view2131821076;
    private View view2131821078;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
        target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", MyItemTextView.class);
        view2131821073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion' and method 'onViewClicked'");
        target.tvOpinion = Utils.castView(view, R.id.tv_opinion, "field 'tvOpinion'", MyItemTextView.class);
        view2131821074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch gets a field but no listener here; its track drawable is set later in
        // SettingActivity.initView.
        target.swAlert = Utils.findRequiredViewAsType(source, R.id.sw_alert, "field 'swAlert'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
        target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", TextView.class);
        view2131821078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Logout goes through the same handler as the other entries, which picks the
                // action by the tapped view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // The cache row has no field on the target, so this private reference is its only handle
        // here; the required-view lookup still fails if the row is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onViewClicked'");
        view2131821076 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvChangePassword = null;
        target.tvOpinion = null;
        target.swAlert = null;
        target.exitLogin = null;
        target.tvCache = null;

        // Listeners are removed through the private references because the target fields were
        // nulled above, and the cache row never had a target field at all.
        view2131821073.setOnClickListener(null);
        view2131821073 = null;
        view2131821074.setOnClickListener(null);
        view2131821074 = null;
        view2131821078.setOnClickListener(null);
        view2131821078 = null;
        view2131821076.setOnClickListener(null);
        view2131821076 = null;

        this.target = null;
    }
}
