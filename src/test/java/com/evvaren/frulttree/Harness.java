package com.evvaren.frulttree;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvaren.frulttree.api.HttpUtils;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.ui.MainActivity;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Base of the app's tests: one server stand-in in this JVM, the app pointed at it, helpers to wait and read screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected static StubServer server;
    private static final List<Activity> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("frulttree.server", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** Open screens keep their RxBus subscriptions: after each test the answers are let in, then all are destroyed. */
    @Before
    public void trackScreens() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { screens.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    @After
    public void logOut() throws Exception {
        answered();
        for (Activity screen : screens) if (!screen.isDestroyed()) new Instrumentation().callActivityOnDestroy(screen);
        screens.clear();
        AuthManager.destroy(RuntimeEnvironment.getApplication());
    }

    /** Waits until every request the app sent is answered, then runs the answers. */
    public static void answered() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        until(() -> calls.runningCallsCount() == 0);
        idle();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from the server arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view and runs what the click posts (ButterKnife re-arms its listener with a post). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Types text into the EditText with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits until the activity starts the given screen, then creates that screen from the intent it sent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        until(() -> {
            Intent sent = shadowOf(from).peekNextStartedActivity();
            return sent != null && screen.getName().equals(sent.getComponent().getClassName());
        });
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Registers the phone on the server if it is new, then logs in with it on LoginActivity; returns the MainActivity it opens. */
    public static MainActivity logIn(String phone) {
        if (server.userId(phone) == 0) server.register(phone, "secret6");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "secret6");
        click(login.findViewById(R.id.btn_login));
        return next(login, MainActivity.class);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
