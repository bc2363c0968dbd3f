/*
 * Shows toasts against the application object, so no activity has to be alive.
 */
package com.evvaren.frulttree.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.evvaren.frulttree.App;

/**
 * Toasts through the application context. Empty texts are not shown.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Nothing is shown before App holds an instance, which avoids a null context in makeText.
        if (TextUtils.isEmpty(msg) || App.getInstance() == null) {
            return;
        }
        Toast.makeText(App.getInstance(), msg, duration).show();
    }
}
