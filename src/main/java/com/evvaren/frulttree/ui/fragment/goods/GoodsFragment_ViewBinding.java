/*
 * Butter Knife binding for GoodsFragment. The constructor looks up each bound view by id and
 * stores it in the fragment's field. For the four clickable views it also keeps the view here and
 * attaches a debouncing click listener that forwards to onViewClicked. unbind nulls every fragment
 * field, removes those four listeners and drops the fragment, so it works only once.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.youth.banner.Banner;

/**
 * Binds the goods page of GoodsFragment; the count buttons, the parameter row and the
 * evaluation row go to onViewClicked.
 */
public class GoodsFragment_ViewBinding<T extends GoodsFragment> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so that unbind can remove the click listeners it attached.
     */
    private View tvGoodsReduceView;
    private View tvGoodsAddView;
    private View tvGoodsParameterView;
    private View tvGoodsEvaluteView;

    @UiThread
    public GoodsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView fetches it once, castView types it for
        // the field, and the same object gets the listener.
        View view;
        target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", Banner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
        target.rgGoodsSize = Utils.findRequiredViewAsType(source, R.id.rg_goods_size, "field 'rgGoodsSize'", RadioGroup.class);
        // The description string names both the field and the method, so the error for a missing
        // view mentions both.
        view = Utils.findRequiredView(source, R.id.tv_goods_reduce, "field 'tvGoodsReduce' and method 'onViewClicked'");
        target.tvGoodsReduce = Utils.castView(view, R.id.tv_goods_reduce, "field 'tvGoodsReduce'", TextView.class);
        tvGoodsReduceView = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the main thread
        // returns to its queue after the first one, so two near-simultaneous taps run
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count label is bound without a listener; only reduce, add, parameter and evaluation
        // react to clicks.
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'tvGoodsAdd' and method 'onViewClicked'");
        target.tvGoodsAdd = Utils.castView(view, R.id.tv_goods_add, "field 'tvGoodsAdd'", TextView.class);
        tvGoodsAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_parameter, "field 'tvGoodsParameter' and method 'onViewClicked'");
        target.tvGoodsParameter = Utils.castView(view, R.id.tv_goods_parameter, "field 'tvGoodsParameter'", TextView.class);
        tvGoodsParameterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_evalute, "field 'tvGoodsEvalute' and method 'onViewClicked'");
        target.tvGoodsEvalute = Utils.castView(view, R.id.tv_goods_evalute, "field 'tvGoodsEvalute'", TextView.class);
        tvGoodsEvaluteView = view;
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
        // A second unbind throws, since target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding views of a destroyed layout, so
        // later callbacks must check them for null.
        target.goodsBanner = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvGoodsDesc = null;
        target.rgGoodsSize = null;
        target.tvGoodsReduce = null;
        target.tvGoodsCount = null;
        target.tvGoodsAdd = null;
        target.tvGoodsParameter = null;
        target.tvGoodsEvalute = null;

        // Removing the listeners cuts the link from each view back to the fragment through the
        // anonymous listener classes.
        tvGoodsReduceView.setOnClickListener(null);
        tvGoodsReduceView = null;
        tvGoodsAddView.setOnClickListener(null);
        tvGoodsAddView = null;
        tvGoodsParameterView.setOnClickListener(null);
        tvGoodsParameterView = null;
        tvGoodsEvaluteView.setOnClickListener(null);
        tvGoodsEvaluteView = null;

        this.target = null;
    }
}
