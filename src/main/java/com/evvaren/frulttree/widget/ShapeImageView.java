/*
 * A plain ImageView subclass that adds no behaviour, so layouts can use it by name.
 */
package com.evvaren.frulttree.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 描述：图片控件（圆形由 GlideUtils.loadCircle 处理）
 */
public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes defStyleAttr through unchanged, so styles apply as they do for ImageView.
     */
    public ShapeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
