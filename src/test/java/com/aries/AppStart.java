package com.aries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.aries.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's host here: starts MyApplication and the launcher SplashActivity under Robolectric with the
 * stand-in server running, lets the main looper run and prints each activity that comes up with the
 * texts on its screen, until the app ends or -Dapp.seconds (default 20) pass.
 * Not a test: run it with  mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        show(current);
        // app.seconds is read as an integer system property, e.g. -Dapp.seconds=60 runs a minute.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("app.seconds", 20);
        String shown = "";
        // Stops once the current screen finishes and no other was started in that pass.
        while (System.currentTimeMillis() < end && !(current.isFinishing() && shown.isEmpty())) {
            // Advances the looper clock 50 ms; the sleep gives request threads real time to
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // At most one started screen is followed per pass.
            Intent next = TestSupport.nextStarted();
            if (next != null && next.getComponent() != null) {
                current = TestSupport.launch(next);
                show(current);
            }
            String texts = current.isFinishing() ? "" : TestSupport.texts(current.getWindow().getDecorView());
            // Prints only when the texts change, so a static screen prints once.
            if (!texts.equals(shown) && !texts.isEmpty()) {
                System.out.println("    " + texts);
            }
            shown = texts;
        }
        System.out.println("== app ended or time passed");
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
    }
}
