package com.evvaren.frulttree.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

public class MyUtils {

    /**
     * True when somebody is logged in. Otherwise the login screen opens and false is returned.
     */
    public static boolean isLogin(Context context) {
        if (AuthManager.getAuth() != null) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * "￥12.50"
     */
    public static String getMoney(Context context, double money) {
        return "￥" + getMoneys(context, money);
    }

    /**
     * "12.50"
     */
    public static String getMoneys(Context context, double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    /**
     * Turns on pull to refresh and load more, both reported to the listener.
     */
    public static void pull(SmartRefreshLayout layout, OnRefreshLoadMoreListener listener) {
        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
        layout.setOnRefreshLoadMoreListener(listener);
    }

    /**
     * As pull(layout, listener). headerDp is the height of a bar above the list, which the
     * refresh layout stand-in does not need.
     */
    public static void pull(SmartRefreshLayout layout, OnRefreshLoadMoreListener listener, int headerDp) {
        pull(layout, listener);
    }

    public static void openActivity(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * The int goes under the key "".
     */
    public static void openActivity(Activity activity, Class<?> clazz, int value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("", value);
        activity.startActivity(intent);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "a,b,c" to [a, b, c]; null or empty gives an empty list.
     */
    public static List<String> getListStringSplitValue(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        for (String s : value.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * [a, b, c] to "a,b,c"; null gives "".
     */
    public static String getStringSplitValue(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    public static void setWebviewSetting(WebSettings settings, String cacheDir) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The number typed in a field, or 0 when the text is no number (such as a lone "." or "-").
     */
    public static double getDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True when the text holds an emoji or another character outside the basic plane.
     */
    public static boolean containsEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0x200D || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static void startPhotoPicker(Activity activity, int maxCount, int requestCode) {
        PhotoPicker.builder()
                .setPhotoCount(maxCount)
                .setShowCamera(false)
                .start(activity, requestCode);
    }

    /**
     * Opens the dialer with the number filled in (empty when null).
     */
    public static void callDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("无法拨打电话");
        }
    }

    /**
     * A saved string, "0" when absent (the callers read numbers).
     */
    public static String getSp(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "0");
    }

    public static void put(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
