/*
 * Connects SearchActivity to its layout. The constructor looks up the search field, the result
 * list and the empty hint by id into the activity's fields. It wires the search button both as a
 * field and as the trigger of onViewClicked. unbind clears all four fields, removes the button's
 * listener and drops the activity, so calling it twice throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the search field, result list and empty hint of SearchActivity; the search button goes
 * to onViewClicked.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener after the activity's field has been
     * nulled.
     */
    private View tvSearchView;

    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Found untyped first, so the same view serves both the cast field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // Rapid repeat taps are dropped by DebouncingOnClickListener, so one quick double tap
        // starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", RecyclerView.class);
        target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvSearchEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.tvSearch = null;
        target.lvSearch = null;
        target.tvSearchEmpty = null;

        // Detaching the listener ends the view's hold on the activity before the reference is
        // dropped.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        this.target = null;
    }
}
