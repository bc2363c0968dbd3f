package com.evvaren.frulttree.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evvaren.frulttree.App;
import com.evvaren.frulttree.bean.user.AuthBean;
import com.evvaren.frulttree.bean.user.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Keeps the login (token and user data). It is saved as JSON in the "auth" SharedPreferences and
 * cached in memory; getAuth() returns null when nobody is logged in.
 */
public class AuthManager {

    private static final String SP_NAME = "auth";
    private static final String KEY_AUTH = "auth";

    private static final Gson gson = new Gson();
    private static AuthBean auth;
    private static boolean loaded;

    public static synchronized AuthBean getAuth() {
        if (!loaded && App.getInstance() != null) {
            loaded = true;
            String json = sp(App.getInstance()).getString(KEY_AUTH, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    auth = gson.fromJson(json, AuthBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    auth = null;
                }
            }
        }
        return auth;
    }

    /**
     * The logged-in user's id, or 0 when there is none.
     */
    public static int getId() {
        AuthBean bean = getAuth();
        if (bean == null || bean.getUser() == null || bean.getUser().getUser() == null) {
            return 0;
        }
        return bean.getUser().getUser().getId();
    }

    public static String getToken() {
        AuthBean bean = getAuth();
        return bean == null ? null : bean.getToken();
    }

    public static synchronized void cacheAuth(Context context, AuthBean bean) {
        auth = bean;
        loaded = true;
        save(context);
    }

    /**
     * Replaces the user part of the saved login with the latest profile, even when it is null.
     * Without a saved login there is nothing to update.
     */
    public static synchronized void updateUser(Context context, UserInfoBean user) {
        AuthBean bean = getAuth();
        if (bean == null) {
            return;
        }
        JsonObject json = gson.toJsonTree(bean).getAsJsonObject();
        json.remove("user");
        if (user != null) {
            json.add("user", gson.toJsonTree(user));
        }
        auth = gson.fromJson(json, AuthBean.class);
        save(context);
    }

    public static synchronized void destroy(Context context) {
        auth = null;
        loaded = true;
        sp(context).edit().clear().apply();
    }

    private static void save(Context context) {
        sp(context).edit().putString(KEY_AUTH, auth == null ? "" : gson.toJson(auth)).apply();
    }

    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context : App.getInstance();
        return c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
