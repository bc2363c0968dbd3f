/*
 * Starts Glide loads of server images into image views, with a default image shown while loading
 * and on error. Both methods first skip a missing context or a destroyed activity, and the key
 * goes through HttpUtils.url before loading.
 */
package com.evvaren.frulttree.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.HttpUtils;

/**
 * Loads server images (keys such as "img/apple.png" or full URLs) into image views.
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, String key) {
        // Glide refuses to start a load for a destroyed activity and throws, so such calls return
        // quietly instead.
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(HttpUtils.url(key))
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(imageView);
    }

    /**
     * Loads the image cropped into a circle (avatars).
     */
    public static void loadCircle(Context context, ImageView imageView, String key) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(HttpUtils.url(key))
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // asBitmap makes Glide hand a Bitmap here, and wrapping it in a circular
                        // drawable shows it as a circle instead of a square.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory
                                .create(imageView.getResources(), resource);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Any context that is not an Activity, such as the application context, is always allowed.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
