/*
 * Connects AddressActivity's views to its fields and its add-address view to onViewClicked, using
 * ButterKnife's lookup helpers on the given source view. The constructor needs the layout already
 * in place. unbind reverses every assignment and may be called only once. After that the activity
 * holds no views from this binding.
 */
package com.evvaren.frulttree.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the add-address view.
     */
    private View view2131821040;

    @UiThread
    public AddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
        target.cbAddressDefault = Utils.findRequiredViewAsType(source, R.id.cb_address_default, "field 'cbAddressDefault'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.tv_address_add, "method 'onViewClicked'");
        view2131821040 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The six edit texts go into one list in a fixed order: name, phone, province, city, area,
        // street. Any code that indexes etAddress depends on this order.
        target.etAddress = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddress'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddress'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_address_province, "field 'etAddress'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_address_city, "field 'etAddress'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_address_area, "field 'etAddress'", EditText.class),
                Utils.findRequiredViewAsType(source, R.id.et_address_street, "field 'etAddress'", EditText.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvAddress = null;
        target.cbAddressDefault = null;
        target.etAddress = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131821040.setOnClickListener(null);
        view2131821040 = null;

        this.target = null;
    }
}
