/*
 * Butter Knife binding for EvaluteFragment: the constructor finds the RecyclerView by id and
 * stores it in the fragment, failing if the view is missing or of another type. unbind sets the
 * field back to null, and a second unbind throws.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class EvaluteFragment_ViewBinding<T extends EvaluteFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EvaluteFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvEvalute = null;

        this.target = null;
    }
}
