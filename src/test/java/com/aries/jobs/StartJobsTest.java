/*
 * Robolectric tests of startup and the main shell: the splash config and update check, update
 * download and installer hand-off, the settings version row, tab gating by login and
 * activity_status, the login popup banner, and the back-key exit page. setUp starts the test
 * server before every test. waitStarted polls TestSupport.nextStarted into next[0], so a test can
 * assert on the extras of the intent just started. trapExit swaps in a SecurityManager that
 * records System.exit instead of ending the JVM, and tearDown puts the earlier manager back.
 */
package com.aries.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.activity.ExitActivity;
import com.aries.activity.MainActivity;
import com.aries.activity.SettingActivity;
import com.aries.activity.SplashActivity;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.activity.webview.WebViewActivity;
import com.aries.dialog.DialogLogin;
import com.aries.dialog.Dialog_Update;
import com.aries.dialog.HomePageDialog;
import com.aries.fragment.InviteFragment;
import com.aries.fragment.MyselfFragment;
import com.aries.fragment.VideoFragment;
import com.aries.fragment.webview.ActivityFragment;
import com.aries.utils.SPUtil;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * This is a one-element array so the lambda in waitStarted can assign the intent it finds.
     */
    private final Intent[] next = new Intent[1];
    /**
     * Set to true by checkExit once the app calls System.exit.
     */
    private final boolean[] exited = new boolean[1];
    /**
     * Holds the manager that was in place before trapExit, so tearDown can put it back.
     */
    private SecurityManager old;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Keeps the JVM alive across the app's System.exit after the installer hand-off, noting that it was called. */
    private void trapExit() {
        old = System.getSecurityManager();
        // The empty checkPermission allows every other action, so only exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                // Throwing here stops the exit, so the JVM and the remaining tests keep running.
                throw new SecurityException("exit");
            }
        });
    }

    @After
    public void tearDown() {
        // Tests that never called trapExit have no manager set and skip the restore.
        if (System.getSecurityManager() != null) System.setSecurityManager(old);
    }

    private void version(String name) {
        // The installed version name is what the update check reads. In these tests 0.9.5 gives
        // the optional update and 0.8 gives the forced one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.aries").versionName = name;
    }

    private String waitStarted() throws Exception {
        TestSupport.waitFor(() -> (next[0] = TestSupport.nextStarted()) != null);
        // Returns the action when the intent has no component, such as the implicit ACTION_VIEW
        // sent to the installer.
        return next[0].getComponent() == null ? next[0].getAction() : next[0].getComponent().getClassName();
    }

    private Dialog waitDialog(Class<?> type) throws Exception {
        // Waits until the latest dialog is of the given type and is still showing.
        TestSupport.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startStoresConfigThenMainShowsCategoryTabs() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), waitStarted());
        SPUtil sp = SPUtil.getInstance();
        // The splash screen saved these server config values before it started MainActivity.
        assertEquals(1, sp.getInt_no("activity_status"));
        assertEquals("800000001", sp.getString_no("share_switch"));
        assertEquals("即将打开QQ联系客服", sp.getString_no("share_switch_tips"));
        // MainActivity is built from the very intent the splash screen started.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        MainActivity main = screen.get();
        TestSupport.waitFor(() -> TestSupport.texts(main.findViewById(R.id.contentContainer)).contains("热点|科技|生活|"));
        // The third tab is visible because activity_status was stored as 1.
        assertEquals(View.VISIBLE, main.findViewById(R.id.radio_three).getVisibility());
        // rebuilt by the system (a rotation, say): one home page again, with its articles
        main.findViewById(R.id.radio_second).performClick();
        // After the second tab is tapped, recreate rebuilds the activity. It must come back with a
        // single home fragment in the container and the first tab checked.
        MainActivity again = screen.recreate().get();
        TestSupport.waitFor(() -> TestSupport.texts(again.findViewById(R.id.contentContainer)).contains("热点|科技|生活|城市地铁新线路今日开通|"));
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.contentContainer).count());
        assertEquals(R.id.radio_first, ((RadioGroup) again.findViewById(R.id.radio)).getCheckedRadioButtonId());
    }

    @Test
    public void optionalUpdateLaterGoesToMainAndAsksOnceADay() throws Exception {
        version("0.9.5");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog d = waitDialog(Dialog_Update.class);
        assertEquals(View.GONE, d.findViewById(R.id.tv_ok).getVisibility());
        // Later dismisses the optional update and goes on to MainActivity.
        d.findViewById(R.id.btn_later).performClick();
        assertEquals(MainActivity.class.getName(), waitStarted());
        // A second start on the same day goes straight to MainActivity, and the latest dialog is
        // still the first one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), waitStarted());
        assertTrue(d == ShadowDialog.getLatestDialog());
    }

    @Test
    public void forcedUpdateDownloadsWithProgressAndHandsToInstaller() throws Exception {
        version("0.8");
        // Install permission is granted up front, so the download starts with no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        trapExit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog d = waitDialog(Dialog_Update.class);
        assertEquals(View.GONE, d.findViewById(R.id.ll_tips).getVisibility());
        // a download that fails says so and offers the update again
        splash.DownloadAPP("http://api.reader.example/download/none.apk", 1);
        TestSupport.waitFor(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, d.findViewById(R.id.ll_update).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_ok).getVisibility());
        // The retry downloads the 8192-byte package and hands it to the installer through
        // ACTION_VIEW.
        d.findViewById(R.id.tv_ok).performClick();
        assertEquals(Intent.ACTION_VIEW, waitStarted());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        assertEquals(8192, new File(next[0].getData().getPath()).length());
        // After the hand-off the app exits and the dialog closes, with the progress at 100%.
        TestSupport.waitFor(() -> exited[0] && !d.isShowing());
        assertEquals("100%", ((TextView) d.findViewById(R.id.progress_percent)).getText().toString());
    }

    @Test
    public void settingsVersionRowSaysNewestOrOffersUpdate() throws Exception {
        // At the default version the version row only reports that the app is up to date.
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        set.findViewById(R.id.layout_version_information).performClick();
        TestSupport.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        version("0.9.5");
        set.findViewById(R.id.layout_version_information).performClick();
        Dialog d = waitDialog(Dialog_Update.class);
        assertEquals("v1.0.0", ((TextView) d.findViewById(R.id.tv_version)).getText().toString());
        // not yet allowed to install: the screen asks, and the grant starts the download
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        trapExit();
        d.findViewById(R.id.btn_updata).performClick();
        // The update tap asks for install permission instead of downloading.
        ShadowActivity.PermissionsRequest ask = shadowOf(set).getLastRequestedPermission();
        while (TestSupport.nextStarted() != null) ; // the system's permission prompt
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // counts as granted.
        set.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        assertEquals(Intent.ACTION_VIEW, waitStarted());
        TestSupport.waitFor(() -> exited[0]);
    }

    @Test
    public void tabsTwoToFourNeedLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged out and with no activity_status stored, the third tab is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.radio_three).getVisibility());
        SPUtil.getInstance().setInt_no("activity_status", 1);
        // The activity is rebuilt after activity_status is set to 1, so the three tabs show but
        // still require a login.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup radio = main.findViewById(R.id.radio);
        for (int id : new int[]{R.id.radio_three, R.id.radio_four, R.id.radio_fifth}) {
            // Clearing the dialogs makes sure the latest one comes from this tap.
            ShadowDialog.reset();
            main.findViewById(id).performClick();
            // Each tap leaves the first tab checked and shows DialogLogin.
            assertEquals(R.id.radio_first, radio.getCheckedRadioButtonId());
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
        }
    }

    private Class<?> shown(MainActivity main) {
        // Returns the class of the visible fragment in the content container, or null when none is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.contentContainer && !f.isHidden()) return f.getClass();
        return null;
    }

    @Test
    public void loggedInMainOpensTabsAndPopupBannerOpensTabOrPage() throws Exception {
        SPUtil.getInstance().setInt_no("activity_status", 1);
        // Each round logs in a new user and taps one of the popup's two banner pages.
        for (int item = 0; item < 2; item++) {
            TestSupport.logIn(TestSupport.newUser(TestSupport.newMobile()));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Dialog d = waitDialog(HomePageDialog.class);
            // The banner's first child is the pager that holds the page views.
            ViewGroup pager = (ViewGroup) ((ViewGroup) d.findViewById(R.id.banner)).getChildAt(0);
            TestSupport.waitFor(() -> pager.getChildCount() == 2);
            pager.getChildAt(item).performClick();
            assertFalse(d.isShowing());
            if (item == 0) {
                // The first page opens the video tab, and after that each of the three gated tabs
                // opens its own fragment.
                TestSupport.waitFor(() -> shown(main) == VideoFragment.class);
                int[] ids = {R.id.radio_three, R.id.radio_four, R.id.radio_fifth};
                Class<?>[] tabs = {ActivityFragment.class, InviteFragment.class, MyselfFragment.class};
                for (int i = 0; i < 3; i++) {
                    main.findViewById(ids[i]).performClick();
                    Class<?> tab = tabs[i];
                    TestSupport.waitFor(() -> shown(main) == tab);
                }
            } else {
                assertEquals(WebViewActivity.class.getName(), waitStarted());
                // The second page starts WebViewActivity with jump_webview 10 and the article url
                // in pop_url.
                assertEquals(10, next[0].getIntExtra("jump_webview", 0));
                assertEquals("http://newsapp.example/article/3.html", next[0].getStringExtra("pop_url"));
            }
        }
    }

    @Test
    public void backOnMainOpensExitPageToLeaveStayOrRead() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A full back press sends ACTION_DOWN and then ACTION_UP.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(ExitActivity.class.getName(), waitStarted());
        // Back opens the exit page while MainActivity stays open.
        assertFalse(main.isFinishing());
        ExitActivity exit = TestSupport.launch(next[0]);
        // Waits for the article title to arrive, so the tap on rl1 has an article to open.
        TestSupport.waitFor(() -> ((TextView) exit.findViewById(R.id.tv_title2)).length() > 0);
        exit.findViewById(R.id.rl1).performClick();
        assertEquals(ArticleDetails_WebActivity.class.getName(), waitStarted());
        assertTrue(next[0].getStringExtra("url").startsWith("http://newsapp.example/article/"));
        assertTrue(next[0].getIntExtra("id", 0) > 0);
        // btn_in closes only the exit page and leaves MainActivity open.
        exit.findViewById(R.id.btn_in).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // offline the page gets no articles, and tapping where one would be opens nothing
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        while (TestSupport.nextStarted() != null) ;
        TestSupport.launch(new Intent(main, ExitActivity.class)).findViewById(R.id.rl1).performClick();
        assertNull(TestSupport.nextStarted());
        Activity exit2 = TestSupport.launch(new Intent(main, ExitActivity.class));
        exit2.findViewById(R.id.btn_out).performClick();
        // btn_out finishes both the exit page and MainActivity.
        assertTrue(main.isFinishing() && exit2.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife re-enable clicks for later tests
    }
}
