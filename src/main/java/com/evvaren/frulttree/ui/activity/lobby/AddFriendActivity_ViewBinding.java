/*
 * Connects AddFriendActivity's annotated fields and click handler to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id and casts
 * it, failing when a view is missing or of another type. The confirm view gets a debouncing
 * listener that calls onViewClicked. unbind may run only once: it clears the fields, detaches the
 * listener and drops the target, and a second call throws.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

/**
 * Binds the friend phone field of AddFriendActivity; the confirm button goes to onViewClicked.
 */
public class AddFriendActivity_ViewBinding<T extends AddFriendActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View tvAddFriendView;

    @UiThread
    public AddFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etFriendPhone = Utils.findRequiredViewAsType(source, R.id.et_friend_phone, "field 'etFriendPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
        target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
        tvAddFriendView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etFriendPhone = null;
        target.tvAddFriend = null;

        tvAddFriendView.setOnClickListener(null);
        tvAddFriendView = null;

        this.target = null;
    }
}
