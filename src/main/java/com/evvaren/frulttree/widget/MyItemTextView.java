/*
 * A horizontal row view: it inflates a title, a message and an arrow into itself, and fills them
 * from XML attributes. It gives itself a white background, side padding and a minimum height only
 * where the layout did not set them. The arrow shows while the row is clickable, and later
 * setOnClickListener calls switch it on or off.
 */
package com.evvaren.frulttree.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvaren.frulttree.R;

/**
 * 描述：一行条目，左边标题（app:title 或 android:tag），右边内容（app:msg）；设置了点击事件时显示右箭头
 */
public class MyItemTextView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvArrow;

    public MyItemTextView(Context context) {
        this(context, null);
    }

    public MyItemTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true puts the children inside this layout, so the findViewById calls below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.view_my_item_text, this, true);
        tvTitle = findViewById(R.id.tv_item_title);
        tvMsg = findViewById(R.id.tv_item_msg);
        tvArrow = findViewById(R.id.tv_item_arrow);

        String title = null;
        if (attrs != null) {
            // The typed array is recycled right after both strings are read; when attrs is null
            // the message stays empty.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemTextView);
            title = a.getString(R.styleable.MyItemTextView_title);
            tvMsg.setText(a.getString(R.styleable.MyItemTextView_msg));
            a.recycle();
        }
        // Layouts may give the title as android:tag instead of app:title.
        if (TextUtils.isEmpty(title) && getTag() instanceof CharSequence) {
            title = getTag().toString();
        }
        tvTitle.setText(title);

        // The dp defaults below are scaled by density; at density 3 the padding is 45 px and the
        // minimum height 144 px.
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // Side padding is added only when both sides are 0; the top and bottom padding from XML
        // are kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = (int) (15 * density);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setMinimumHeight((int) (48 * density));
        // This reads clickability from the inflated attributes, so android:clickable or
        // android:onClick in the layout shows the arrow from the start.
        tvArrow.setVisibility(isClickable() ? VISIBLE : GONE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // The View constructor may get here (android:onClick) before the children exist.
        if (tvArrow != null) {
            // Passing null hides the arrow, and any non-null listener shows it.
            tvArrow.setVisibility(l != null ? VISIBLE : GONE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    /**
     * Gives "" rather than null when no message was set.
     */
    public String getMsg() {
        return tvMsg.getText().toString();
    }
}
