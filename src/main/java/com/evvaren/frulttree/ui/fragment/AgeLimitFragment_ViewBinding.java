/*
 * Wires AgeLimitFragment's two fields to views found by id, and sends cancel taps through a
 * debouncing listener; unbind reverses every step.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the size list of AgeLimitFragment; the cancel button goes to onViewClicked.
 */
public class AgeLimitFragment_ViewBinding<T extends AgeLimitFragment> implements Unbinder {
    protected T target;

    private View tvAgeCancelView;

    @UiThread
    public AgeLimitFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, so a layout
        // without ll_age_list fails when the fragment is created.
        target.llAgeList = Utils.findRequiredViewAsType(source, R.id.ll_age_list, "field 'llAgeList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_age_cancel, "field 'tvAgeCancel' and method 'onViewClicked'");
        target.tvAgeCancel = Utils.castView(view, R.id.tv_age_cancel, "field 'tvAgeCancel'", TextView.class);
        // The cancel view is kept here so unbind can remove its listener after the fragment's
        // fields are nulled.
        tvAgeCancelView = view;
        // DebouncingOnClickListener runs doClick only when no other debounced click is pending, so
        // rapid repeat taps close the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target was cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llAgeList = null;
        target.tvAgeCancel = null;

        tvAgeCancelView.setOnClickListener(null);
        tvAgeCancelView = null;

        this.target = null;
    }
}
