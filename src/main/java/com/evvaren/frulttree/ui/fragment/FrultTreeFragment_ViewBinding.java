/*
 * Connects FrultTreeFragment to its inflated view tree and later disconnects it. The constructor
 * looks up nineteen views by id in the given root. Fifteen are cast to RelativeLayout, stored in
 * the fragment's fields, and forward clicks to onViewClicked. The other four forward clicks to
 * onClick without being stored on the fragment. The binder also keeps each of the nineteen views
 * in a private field so unbind can reach them again; unbind clears the fragment's fields, removes
 * each listener and drops the target, after which a second unbind throws.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * T is bounded by FrultTreeFragment so the constructor can assign its package-private view fields
 * and call its two click methods directly.
 */
public class FrultTreeFragment_ViewBinding<T extends FrultTreeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind. A null value is how unbind detects
     * that it already ran.
     */
    protected T target;

    /**
     * Nineteen listener views, one per bound id in constructor order. The first fifteen are the
     * views also stored on the target, and the last four are the image views. Each field is read
     * once more in unbind to clear its listener.
     */
    private View view2131821266;
    private View view2131821268;
    private View view2131821270;
    private View view2131821272;
    private View view2131821274;
    private View view2131821276;
    private View view2131821278;
    private View view2131821280;
    private View view2131821282;
    private View view2131821284;
    private View view2131821286;
    private View view2131821288;
    private View view2131821290;
    private View view2131821292;
    private View view2131821294;
    private View view2131821296;
    private View view2131821297;
    private View view2131821298;
    private View view2131821299;

    /**
     * Must run on the main thread, as the UiThread annotation states, with a source view that
     * contains all nineteen ids. Utils.findRequiredView throws when one is absent, and the
     * description string passed with it names the field or method in that error, so a layout that
     * drops an id fails here rather than at the first tap.
     */
    @UiThread
    public FrultTreeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for every lookup. Its value is copied into the matching binder field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_apple, "field 'llApple' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and fails with the given
        // description otherwise, so changing the widget type in the layout needs a matching change
        // to the field type.
        target.llApple = Utils.castView(view, R.id.ll_apple, "field 'llApple'", RelativeLayout.class);
        view2131821266 = view;
        // DebouncingOnClickListener ignores clicks from any such listener until a re-enable task,
        // posted when a click is accepted, has run. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so onViewClicked can switch on its id to choose
                // the area.
                target.onViewClicked(p0);
            }
        });
        // Each remaining view repeats the same four steps: find it, cast it into the target field,
        // keep it in a binder field, and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.ll_mango, "field 'llMango' and method 'onViewClicked'");
        target.llMango = Utils.castView(view, R.id.ll_mango, "field 'llMango'", RelativeLayout.class);
        view2131821268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guava, "field 'llGuava' and method 'onViewClicked'");
        target.llGuava = Utils.castView(view, R.id.ll_guava, "field 'llGuava'", RelativeLayout.class);
        view2131821270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_peach, "field 'llPeach' and method 'onViewClicked'");
        target.llPeach = Utils.castView(view, R.id.ll_peach, "field 'llPeach'", RelativeLayout.class);
        view2131821272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apricot, "field 'llApricot' and method 'onViewClicked'");
        target.llApricot = Utils.castView(view, R.id.ll_apricot, "field 'llApricot'", RelativeLayout.class);
        view2131821274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grapefruit, "field 'llGrapefruit' and method 'onViewClicked'");
        target.llGrapefruit = Utils.castView(view, R.id.ll_grapefruit, "field 'llGrapefruit'", RelativeLayout.class);
        view2131821276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chestnut, "field 'llChestnut' and method 'onViewClicked'");
        target.llChestnut = Utils.castView(view, R.id.ll_chestnut, "field 'llChestnut'", RelativeLayout.class);
        view2131821278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pear, "field 'llPear' and method 'onViewClicked'");
        target.llPear = Utils.castView(view, R.id.ll_pear, "field 'llPear'", RelativeLayout.class);
        view2131821280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plum, "field 'llPlum' and method 'onViewClicked'");
        target.llPlum = Utils.castView(view, R.id.ll_plum, "field 'llPlum'", RelativeLayout.class);
        view2131821282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kiwi, "field 'llKiwi' and method 'onViewClicked'");
        target.llKiwi = Utils.castView(view, R.id.ll_kiwi, "field 'llKiwi'", RelativeLayout.class);
        view2131821284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_blueberry, "field 'llBlueberry' and method 'onViewClicked'");
        target.llBlueberry = Utils.castView(view, R.id.ll_blueberry, "field 'llBlueberry'", RelativeLayout.class);
        view2131821286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nut, "field 'llNut' and method 'onViewClicked'");
        target.llNut = Utils.castView(view, R.id.ll_nut, "field 'llNut'", RelativeLayout.class);
        view2131821288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_navel, "field 'llNavel' and method 'onViewClicked'");
        target.llNavel = Utils.castView(view, R.id.ll_navel, "field 'llNavel'", RelativeLayout.class);
        view2131821290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_persimmon, "field 'llPersimmon' and method 'onViewClicked'");
        target.llPersimmon = Utils.castView(view, R.id.ll_persimmon, "field 'llPersimmon'", RelativeLayout.class);
        view2131821292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the fifteen RelativeLayout views; its target field is the final one cleared in
        // the first section of unbind.
        view = Utils.findRequiredView(source, R.id.ll_loquat, "field 'llLoquat' and method 'onViewClicked'");
        target.llLoquat = Utils.castView(view, R.id.ll_loquat, "field 'llLoquat'", RelativeLayout.class);
        view2131821294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four image views are looked up only for their listeners. The description names just
        // the method, no cast is done and nothing is written to the target, so their widget type
        // in the layout is not checked.
        view = Utils.findRequiredView(source, R.id.iv_zhu, "method 'onClick'");
        view2131821296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards to onClick, which treats all four image view ids the same way.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_niu, "method 'onClick'");
        view2131821297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_y, "method 'onClick'");
        view2131821298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_j, "method 'onClick'");
        view2131821299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * CallSuper requires any subclass override to call this method, so the listeners attached here
     * are still removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the rest of the method works on one reference while
        // this.target is nulled at the end.
        T target = this.target;
        // A second call fails here instead of dereferencing the already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fifteen fields stops the fragment from holding views after unbind. The four
        // image views had no target field, so fifteen lines here match nineteen below.
        target.llApple = null;
        target.llMango = null;
        target.llGuava = null;
        target.llPeach = null;
        target.llApricot = null;
        target.llGrapefruit = null;
        target.llChestnut = null;
        target.llPear = null;
        target.llPlum = null;
        target.llKiwi = null;
        target.llBlueberry = null;
        target.llNut = null;
        target.llNavel = null;
        target.llPersimmon = null;
        target.llLoquat = null;

        // Each listener is removed before its reference is dropped. Every listener's inner class
        // captures target, so clearing it means the view can no longer reach the fragment.
        // Swapping the two lines would call setOnClickListener on null.
        view2131821266.setOnClickListener(null);
        view2131821266 = null;
        view2131821268.setOnClickListener(null);
        view2131821268 = null;
        view2131821270.setOnClickListener(null);
        view2131821270 = null;
        view2131821272.setOnClickListener(null);
        view2131821272 = null;
        view2131821274.setOnClickListener(null);
        view2131821274 = null;
        view2131821276.setOnClickListener(null);
        view2131821276 = null;
        view2131821278.setOnClickListener(null);
        view2131821278 = null;
        view2131821280.setOnClickListener(null);
        view2131821280 = null;
        view2131821282.setOnClickListener(null);
        view2131821282 = null;
        view2131821284.setOnClickListener(null);
        view2131821284 = null;
        view2131821286.setOnClickListener(null);
        view2131821286 = null;
        view2131821288.setOnClickListener(null);
        view2131821288 = null;
        view2131821290.setOnClickListener(null);
        view2131821290 = null;
        view2131821292.setOnClickListener(null);
        view2131821292 = null;
        view2131821294.setOnClickListener(null);
        view2131821294 = null;
        // The four image views are cleared the same way, even though the target never held them.
        view2131821296.setOnClickListener(null);
        view2131821296 = null;
        view2131821297.setOnClickListener(null);
        view2131821297 = null;
        view2131821298.setOnClickListener(null);
        view2131821298 = null;
        view2131821299.setOnClickListener(null);
        view2131821299 = null;

        // Clearing target last marks this binder as used, which the null check above turns into an
        // exception on any later call.
        this.target = null;
    }
}
