/*
 * Binds MyFragment's views by id and attaches a debouncing click listener to sixteen of them.
 * Every listener calls the same onViewClicked with the tapped view, so the fragment tells taps
 * apart by the view. Display views such as the name and the counts get fields only. unbind nulls
 * every field it set on the fragment, then removes each stored listener, so the views keep no
 * listener that refers back to the fragment.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;
import com.evvaren.frulttree.widget.ShapeImageView;

/**
 * Binds MyFragment's views and sends the sixteen clickable views to onViewClicked. iv_meeage has
 * no field, only the click method.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
    /**
     * Cleared at the end of unbind; a null target marks the binding as already released.
     */
    protected T target;

    /**
     * Each of the sixteen view fields holds one clickable view, in the order the constructor binds
     * them, so unbind can remove exactly those listeners.
     */
    private View view2131821301;

    private View view2131821302;

    private View view2131821303;

    private View view2131821304;

    private View view2131821305;

    private View view2131821306;

    private View view2131821307;

    private View view2131821308;

    private View view2131821309;

    private View view2131821310;

    private View view2131821311;

    private View view2131821312;

    private View view2131821313;

    private View view2131821314;

    private View view2131821315;

    private View view2131821316;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is
     * missing, so a layout change that drops any of these ids fails at bind time.
     */
    @UiThread
    public MyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // castView checks the found view against the field type, so the view at iv_setting must be
        // a TextView.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", TextView.class);
        view2131821301 = view;
        // DebouncingOnClickListener runs doClick only when no other debounced click is pending, so
        // rapid taps across any of these views produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, passed on unchanged.
                target.onViewClicked(p0);
            }
        });
        // No field is set for this view, so unbind has only its listener to remove.
        view = Utils.findRequiredView(source, R.id.iv_meeage, "method 'onViewClicked'");
        view2131821302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast passes only if the view at iv_user_head is a ShapeImageView.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ShapeImageView.class);
        view2131821303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three texts are bound as fields only, with no listener, so they are absent from
        // unbind's listener list.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'tvScoreCount'", TextView.class);
        // The score, balance and coupon rows each pair a count TextView, bound directly by type,
        // with a clickable LinearLayout looked up through findRequiredView so that its listener
        // can be stored.
        view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onViewClicked'");
        target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
        view2131821304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBlacnceCount = Utils.findRequiredViewAsType(source, R.id.tv_blacnce_count, "field 'tvBlacnceCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        view2131821305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        view2131821306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_red is bound as a field only and gets no click handler.
        target.rlRed = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
        // The lookup uses the id tv_fruit; the field name in the description string appears only
        // in the error message.
        view = Utils.findRequiredView(source, R.id.tv_fruit, "field 'tvFrult' and method 'onViewClicked'");
        // From here on, the menu rows are MyItemTextView, and each cast fails if the layout
        // declares another class at that id.
        target.tvFrult = Utils.castView(view, R.id.tv_fruit, "field 'tvFrult'", MyItemTextView.class);
        view2131821307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_frulttree, "field 'tvFrulttree' and method 'onViewClicked'");
        target.tvFrulttree = Utils.castView(view, R.id.tv_frulttree, "field 'tvFrulttree'", MyItemTextView.class);
        view2131821308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining menu rows repeat the same steps: find the view, cast it for the field,
        // store it, and attach a debouncing listener.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", MyItemTextView.class);
        view2131821309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
        target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", MyItemTextView.class);
        view2131821310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", MyItemTextView.class);
        view2131821311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", MyItemTextView.class);
        view2131821312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tvFriend' and method 'onViewClicked'");
        target.tvFriend = Utils.castView(view, R.id.tv_friend, "field 'tvFriend'", MyItemTextView.class);
        view2131821313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", MyItemTextView.class);
        view2131821314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_me, "field 'tvAboutMe' and method 'onViewClicked'");
        target.tvAboutMe = Utils.castView(view, R.id.tv_about_me, "field 'tvAboutMe'", MyItemTextView.class);
        view2131821315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_footprint is the last clickable view; it goes into the sixteenth view field, which is
        // also the last listener unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_footprint, "field 'tvFootprint' and method 'onViewClicked'");
        target.tvFootprint = Utils.castView(view, R.id.tv_footprint, "field 'tvFootprint'", MyItemTextView.class);
        view2131821316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Works in three steps: first the fragment's fields are nulled, then the listeners are removed
     * from the stored views, then the target is cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each of the 21 fields the constructor set on MyFragment, including the
        // display-only ones.
        target.ivSetting = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserInfo = null;
        target.tvScoreCount = null;
        target.llScore = null;
        target.tvBlacnceCount = null;
        target.llBalance = null;
        target.tvCouponCount = null;
        target.llCoupon = null;
        target.rlRed = null;
        target.tvFrult = null;
        target.tvFrulttree = null;
        target.tvOrder = null;
        target.tvSale = null;
        target.tvCollection = null;
        target.tvAddress = null;
        target.tvFriend = null;
        target.tvService = null;
        target.tvAboutMe = null;
        target.tvFootprint = null;

        // Removing the listeners drops the anonymous classes that capture target, so views that
        // outlive the fragment do not keep it reachable.
        view2131821301.setOnClickListener(null);
        view2131821301 = null;
        view2131821302.setOnClickListener(null);
        view2131821302 = null;
        view2131821303.setOnClickListener(null);
        view2131821303 = null;
        view2131821304.setOnClickListener(null);
        view2131821304 = null;
        view2131821305.setOnClickListener(null);
        view2131821305 = null;
        view2131821306.setOnClickListener(null);
        view2131821306 = null;
        view2131821307.setOnClickListener(null);
        view2131821307 = null;
        view2131821308.setOnClickListener(null);
        view2131821308 = null;
        view2131821309.setOnClickListener(null);
        view2131821309 = null;
        view2131821310.setOnClickListener(null);
        view2131821310 = null;
        view2131821311.setOnClickListener(null);
        view2131821311 = null;
        view2131821312.setOnClickListener(null);
        view2131821312 = null;
        view2131821313.setOnClickListener(null);
        view2131821313 = null;
        view2131821314.setOnClickListener(null);
        view2131821314 = null;
        view2131821315.setOnClickListener(null);
        view2131821315 = null;
        view2131821316.setOnClickListener(null);
        view2131821316 = null;

        // Cleared last, so the check at the top rejects any later call.
        this.target = null;
    }
}
