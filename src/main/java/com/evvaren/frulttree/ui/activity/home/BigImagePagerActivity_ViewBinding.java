/*
 * Connects BigImagePagerActivity to its layout. The constructor finds the required ViewPager by id
 * and stores it in the activity's field. unbind clears that field and then the held activity, so a
 * second unbind throws IllegalStateException.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the image pager of BigImagePagerActivity.
 */
public class BigImagePagerActivity_ViewBinding<T extends BigImagePagerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BigImagePagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.vpBigImage = Utils.findRequiredViewAsType(source, R.id.vp_big_image, "field 'vpBigImage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpBigImage = null;

        this.target = null;
    }
}
