/*
 * A two-button confirm dialog that is built only through the static showDialog methods. Each
 * button dismisses the dialog and then notifies a listener. When a two-method confirmClickListener
 * is set, it takes both buttons and the separate left and right listeners are skipped.
 */
package com.evvaren.frulttree.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evvaren.frulttree.R;

/**
 * 描述：确认弹框。两个按钮都会先关闭弹框，再回调监听
 */
public class ConfirmDialog extends Dialog {

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    /**
     * Two methods on purpose: a lambda passed to showDialog must only match OnRightListener.
     */
    public interface onDialogConfirmClickListener {
        void clickCancel(ConfirmDialog dialog);

        void clickConfirm(ConfirmDialog dialog);
    }

    /**
     * At most one of rightListener and confirmClickListener is set, depending on which showDialog
     * overload was called.
     */
    private OnLeftListener leftListener;
    private OnRightListener rightListener;
    private onDialogConfirmClickListener confirmClickListener;

    private ConfirmDialog(@NonNull Context context, String title, String msg, String left, String right) {
        super(context);
        // The feature request has to come before setContentView, because the framework rejects it
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            // The width is 80 percent of the screen, for example 864 px on a 1080 px display; the
            // height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvMsg = findViewById(R.id.tv_dialog_msg);
        TextView tvLeft = findViewById(R.id.tv_dialog_left);
        TextView tvRight = findViewById(R.id.tv_dialog_right);
        tvTitle.setText(title);
        // A null or empty title hides its view, so the message moves up to the top.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvMsg.setText(msg);
        tvLeft.setText(left);
        tvRight.setText(right);

        // Dismisses before notifying, so a listener that opens another dialog does not stack it
        // over this one. A set confirmClickListener means leftListener never runs.
        tvLeft.setOnClickListener(v -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.clickCancel(this);
            } else if (leftListener != null) {
                leftListener.onClick(this);
            }
        });
        // The right button has the same order, with clickConfirm preferred over rightListener.
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.clickConfirm(this);
            } else if (rightListener != null) {
                rightListener.onClick(this);
            }
        });
    }

    public static ConfirmDialog showDialog(Context context, String title, String msg, String left, String right,
                                           OnLeftListener leftListener, OnRightListener rightListener) {
        // The listeners are set before show(); a click can only arrive after the dialog is on
        // screen, so the fields are in place by then.
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, left, right);
        dialog.leftListener = leftListener;
        dialog.rightListener = rightListener;
        dialog.show();
        return dialog;
    }

    public static ConfirmDialog showDialog(Context context, String title, String msg, String left, String right,
                                           OnLeftListener leftListener, onDialogConfirmClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, left, right);
        dialog.leftListener = leftListener;
        // Through this overload the left button calls clickCancel whenever the listener is
        // non-null, which makes leftListener a fallback for a null listener.
        dialog.confirmClickListener = listener;
        dialog.show();
        return dialog;
    }
}
