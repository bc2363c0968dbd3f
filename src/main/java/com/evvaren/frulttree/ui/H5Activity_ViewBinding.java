/*
 * Connects H5Activity to its layout. The constructor finds the required web view in the source
 * view and stores it in the activity's field. unbind clears that field and then the held activity,
 * so a second unbind throws IllegalStateException.
 */
package com.evvaren.frulttree.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the web view of H5Activity.
 */
public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
    protected T target;

    @UiThread
    public H5Activity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a WebView, and the
        // message names the field.
        target.webH5 = Utils.findRequiredViewAsType(source, R.id.web_h5, "field 'webH5'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webH5 = null;

        this.target = null;
    }
}
