/*
 * Gives each tab fragment one lifecycle. onCreateView inflates the layout from getLayout(), binds
 * the views with ButterKnife, then calls initView with the root and then initData, so both run
 * after the views are bound. Subscriptions go into compositeDisposable, which is cleared when the
 * view is destroyed and disposed when the fragment is destroyed. The openActivity overloads build
 * an explicit Intent to the given class, optionally with extras, and start it.
 */
package com.evvaren.frulttree.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvaren.frulttree.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the tab fragments: inflates getLayout(), binds the views, then runs initView(rootView)
 * and initData().
 */
public abstract class BaseFragment extends Fragment implements OnRefreshLoadMoreListener {

    /**
     * Cleared in onDestroyView so it can take new subscriptions after the view is recreated. It is
     * disposed only in onDestroy; after that, anything added to it is disposed at once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set in onCreateView and reset to null after unbinding, so each binding is undone at most
     * once.
     */
    private Unbinder baseUnbinder;

    protected abstract int getLayout();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayout(), container, false);
        // Binding comes before initView so ButterKnife-annotated fields are already set when
        // initView and initData run.
        baseUnbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initData();
        return rootView;
    }

    public void mToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // With a null bundle the activity starts with no extras and putExtras is never called.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The String goes under the key "".
     */
    public void openActivity(Class<?> clazz, String value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("", value);
        startActivity(intent);
    }

    /**
     * The Parcelable goes under the key "".
     */
    public void openActivity(Class<?> clazz, Parcelable value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("", value);
        startActivity(intent);
    }

    /**
     * Does nothing unless a subclass overrides it; the same holds for onLoadMore.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * The subscriptions made with this view end with it; initData makes new ones if the view is
     * created again.
     */
    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        // The null check skips unbinding when no binding is held, for example if onCreateView
        // never completed.
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unlike clear, dispose also makes the container dispose anything added to it later.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
