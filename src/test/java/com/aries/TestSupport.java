package com.aries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aries.baseview.ILoginView;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.presenter.LoginPresenter;
import com.aries.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Shared by the tests: the stand-in server, waiting on the main looper, following started screens, users. */
public final class TestSupport {
    private TestSupport() {}

    /**
     * Clicks are re-enabled on every start, since each test begins here.
     */
    public static void startServer() {
        StubServer.start();
        enableClicks();
    }

    /**
     * ButterKnife turns clicks off after one until a message it posts runs; Robolectric drops that
     * message when a test ends, which would leave clicks off for the next test.
     */
    public static void enableClicks() {
        try {
            // The field is static, hence the null target below.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (requests answer on worker threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Wall-clock limit of 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Moves the looper clock along with real time so delayed messages, such as a
            // countdown, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in time");
            // The sleep lets worker threads answer.
            Thread.sleep(20);
        }
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        // Each started intent is returned once, in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android would, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        // Uses the intent's component; an intent without one cannot be launched here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** All texts shown under the view, joined with '|'. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden or gone views and everything under them add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each text ends with '|', e.g. "a|b|".
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A fresh unregistered mobile, 139 and eight digits. */
    public static String newMobile() {
        // 10000000 plus 0..89999999 is always eight digits, e.g. 13910000000, which fits
        // MobileUtil's pattern.
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers the mobile with password 123456 as LoginActivity does (SMS code, then login); returns the uid. */
    public static String newUser(String mobile) throws Exception {
        Calls calls = new Calls();
        LoginPresenter login = new LoginPresenter(RuntimeEnvironment.getApplication());
        login.attach(calls.view(ILoginView.class));
        // The code callback must arrive before logging in with the code the server last sent.
        login.doGetCOde("1", mobile, "", "");
        assertEquals(1, calls.<CodeBean>await("CodeSuccess").getBody().getStatus());
        login.doLogin("1", "1", "", "1.0.0", "", "", "", mobile, "123456", StubServer.lastSmsCode(mobile, "1"), "", "");
        return calls.<LoginBean>await("LoginSuccess").getBody().getUid();
    }

    /** Stores the uid as logged in, as the app does after login (device id "dev" + uid). */
    public static void logIn(String uid) {
        // These keys live in the cleared "config" file, so SPUtil.clear() undoes this login.
        SPUtil.getInstance().setString("user_uid", uid);
        SPUtil.getInstance().setString("device_id", "dev" + uid);
        SPUtil.getInstance().setBoolean("is_login", true);
    }

    /** Views that record each callback's name with its argument, for await. */
    public static final class Calls {
        /**
         * Keeps callback order for the failure message; a repeated name keeps its latest argument.
         */
        private final Map<String, Object> got = new LinkedHashMap<>();

        /** A view of the type that records each callback. */
        public <V> V view(Class<V> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                // Records only the first argument, null for methods without any; every call
                // returns null.
                got.put(m.getName(), a == null ? null : a[0]);
                return null;
            }));
        }

        /** Waits for callbacks, fails unless `name` is among them, returns its argument and forgets them. */
        @SuppressWarnings("unchecked")
        public <T> T await(String name) throws Exception {
            // Returns on the first callback of any name, so a different earlier callback fails the
            // await.
            waitFor(() -> !got.isEmpty());
            if (!got.containsKey(name)) throw new AssertionError("expected " + name + ", got " + got);
            T arg = (T) got.get(name);
            // Forgets every recorded call, so the next await waits for new ones.
            got.clear();
            return arg;
        }
    }
}
