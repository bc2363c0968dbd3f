/*
 * Binds OpinionFeedbackActivity's three fields to its layout views. Taps on the submit button go
 * through a debouncing listener to the activity's no-argument onViewClicked. unbind clears the
 * fields and the listener and throws if it is called a second time.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class OpinionFeedbackActivity_ViewBinding<T extends OpinionFeedbackActivity> implements Unbinder {
	protected T target;

	/**
	 * Held only so unbind can remove its click listener.
	 */
	private View btSubmitView;

	@UiThread
	public OpinionFeedbackActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
		target.idCount = Utils.findRequiredViewAsType(source, R.id.id_count, "field 'idCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
		target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
		btSubmitView = view;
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

		target.editOpinion = null;
		target.idCount = null;
		target.btSubmit = null;

		btSubmitView.setOnClickListener(null);
		btSubmitView = null;

		this.target = null;
	}
}
