package com.evvaren.frulttree;

import android.app.Application;

/**
 * The application. It keeps itself in a static field so that utilities without a Context of
 * their own (toasts, the saved login) can reach one.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
