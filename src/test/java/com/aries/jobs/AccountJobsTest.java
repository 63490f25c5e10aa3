/*
 * Drives the account screens under Robolectric: phone login and registration, WeChat login and
 * binding, password recovery, the customer-service and agreement links, and the settings screen.
 * Each test builds activities, fills fields with type, taps views, and then reads the next started
 * intent through next. next keeps polling TestSupport.nextStarted until an intent appears. Field
 * checks go through assertToast, which resets the toast record after each check so the next
 * assertion only sees its own toast. Before every test, setUp installs a package under the WeChat
 * id, and tearDown clears the wxstub.account property that some tests set.
 */
package com.aries.jobs;

import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.activity.BindingPhoneActivity;
import com.aries.activity.BindingWeChatActivity;
import com.aries.activity.Forgot_PasswordActivity;
import com.aries.activity.LoginActivity;
import com.aries.activity.MainActivity;
import com.aries.activity.SettingActivity;
import com.aries.activity.SplashActivity;
import com.aries.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Starts the server through TestSupport before every test; later steps read the SMS codes
        // it recorded through StubServer.lastSmsCode.
        TestSupport.startServer();
        // Registers a package named com.tencent.mm with the shadow package manager, so every test
        // runs on a device where WeChat counts as installed.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    @After
    public void tearDown() {
        // Cleared after each test so that an account chosen by one test does not carry over into
        // the next.
        System.clearProperty("wxstub.account");
    }

    @Test
    public void newNumberRegistersWithCodeThenBindsWeChat() throws Exception {
        LoginActivity login = login();
        Intent bind = phoneLogin(login, TestSupport.newMobile(), "abc123");
        // The code row is still visible after login because the number was new; phoneLogin fills
        // the code only when this row is shown.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_code).getVisibility());
        assertEquals(BindingWeChatActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("jump_wx", 0));
        System.setProperty("wxstub.account", "wxfresh1"); // bound by this test only
        // The binding screen is built from the returned intent so it receives jump_wx 1, and the
        // flow for a freshly bound account ends on MainActivity.
        assertEquals(MainActivity.class.getName(), weChat(Robolectric.buildActivity(BindingWeChatActivity.class, bind).setup(), R.id.tv_ok));
        // The login flag is checked only after the whole registration and binding flow has
        // finished.
        assertTrue(SPUtil.getInstance().getBoolean("is_login"));
    }

    @Test
    public void skippingWeChatBindingOpensMain() throws Exception {
        // jump_wx 1 is the value the registration path passes; tv_no declines binding and leads
        // straight to MainActivity.
        Robolectric.buildActivity(BindingWeChatActivity.class, new Intent().putExtra("jump_wx", 1)).setup().get()
                .findViewById(R.id.tv_no).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void passwordLoginShowsServersRefusalThenOpensMainForAccountWithWeChat() throws Exception {
        LoginActivity login = login();
        // The test expects this number to be an existing account, so the password row appears
        // while the code row is INVISIBLE, which keeps its space in the layout.
        type(login, R.id.et_phone, "13800000001");
        // The rows change only after the number lookup answers, so the test polls instead of
        // asserting at once.
        waitFor(() -> login.findViewById(R.id.rl_password).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.rl_code).getVisibility());
        type(login, R.id.et_name, "000000");
        login.findViewById(R.id.tv_login_phone).performClick();
        // A wrong password leaves the screen open and shows the server's refusal as the latest
        // toast.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_name, "123456");
        login.findViewById(R.id.tv_login_phone).performClick();
        // With the right password, this account goes straight to MainActivity and skips the
        // binding screen.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(SPUtil.getInstance().getBoolean("is_login"));
    }

    @Test
    public void loginChecksNumberAndPassword() throws Exception {
        LoginActivity login = login();
        // With the phone field empty, the number check is the first to fire.
        assertToast(login, R.id.tv_login_phone, "请输入正确手机号码");
        type(login, R.id.et_phone, TestSupport.newMobile());
        waitFor(() -> login.findViewById(R.id.rl_code).getVisibility() == View.VISIBLE);
        // tv_code first checks the password; five characters then fail the length check, which
        // needs at least six.
        assertToast(login, R.id.tv_code, "请先输入密码");
        type(login, R.id.et_name, "abc12");
        assertToast(login, R.id.tv_code, "密码不能低于6位数");
    }

    @Test
    public void phoneBindingChecksItsFields() throws Exception {
        // The binding screen runs its checks in order: number, code, password presence, password
        // length. Each field is filled just enough to reach the next check.
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        assertToast(bind, R.id.tv_code, "请输入正确手机号码");
        type(bind, R.id.et_phone, TestSupport.newMobile());
        assertToast(bind, R.id.tv_ok, "请输入验证码");
        type(bind, R.id.et_code, "123456");
        assertToast(bind, R.id.tv_ok, "请先输入密码");
        type(bind, R.id.et_name, "abc12");
        assertToast(bind, R.id.tv_ok, "密码不能低于6位数");
    }

    @Test
    public void weChatLoginFromLoginAndFromBindingScreen() throws Exception {
        System.setProperty("wxstub.account", "wxmember");
        // wxmember is expected to be an existing app account, so WeChat login from tv_login_wx
        // ends on MainActivity.
        assertEquals(MainActivity.class.getName(), weChat(Robolectric.buildActivity(LoginActivity.class).setup(), R.id.tv_login_wx));
        // login_wx on a new login screen opens the binding screen, with jump_wx 2 instead of the 1
        // that the registration path passes.
        login().findViewById(R.id.login_wx).performClick();
        Intent bind = next();
        assertEquals(2, bind.getIntExtra("jump_wx", 0));
        System.setProperty("wxstub.account", "wxfresh2"); // no app user yet: logs in without mobile
        assertEquals(BindingPhoneActivity.class.getName(), weChat(Robolectric.buildActivity(BindingWeChatActivity.class, bind).setup(), R.id.tv_ok));
    }

    @Test
    public void forgotPasswordSetsNewPasswordThatLogsIn() throws Exception {
        String m = TestSupport.newMobile();
        // Registers the number first so that it exists before its password is reset; the returned
        // intent is not used.
        phoneLogin(login(), m, "abc123");
        login().findViewById(R.id.retrieve_password).performClick();
        Forgot_PasswordActivity forgot = TestSupport.launch(next());
        assertToast(forgot, R.id.tv_code, "请输入正确手机号码");
        type(forgot, R.id.et_phone, m);
        forgot.findViewById(R.id.tv_code).performClick();
        // The second argument picks which recorded code is read: "2" here, against "1" in
        // phoneLogin.
        waitFor(() -> StubServer.lastSmsCode(m, "2") != null);
        type(forgot, R.id.et_code, StubServer.lastSmsCode(m, "2"));
        type(forgot, R.id.et_name, "xyz789");
        forgot.findViewById(R.id.img_ok).performClick();
        // Submitting returns to LoginActivity; launching it gives a live screen for the toast
        // check and the login that follows.
        LoginActivity login = TestSupport.launch(next());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // This number has no WeChat binding, so logging in with the new password reaches the
        // binding screen, which shows the new password took effect.
        assertEquals(BindingWeChatActivity.class.getName(), phoneLogin(login, m, "xyz789").getComponent().getClassName());
    }

    @Test
    public void customerServiceOpensQqWithServersNumberAndAgreementOpens() throws Exception {
        // Running SplashActivity fills share_switch in SPUtil; the test waits for it, lets three
        // seconds of main-looper time pass, then drains every started intent so later next calls
        // see only this test's launches.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !SPUtil.getInstance().getString_no("share_switch").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        while (TestSupport.nextStarted() != null) ;
        // The login and forgot-password screens both carry ll_kf and must show the same
        // confirmation dialog.
        for (Activity a : new Activity[]{login(), Robolectric.buildActivity(Forgot_PasswordActivity.class).setup().get()}) {
            a.findViewById(R.id.ll_kf).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // texts joins the pieces of text with a bar after each one, so this string lists the
            // message, cancel and confirm.
            assertEquals("即将打开QQ联系客服|取消|确定|", texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.bu).performClick();
            // Confirming starts an intent whose data is a mqqwpa URI built with the number the
            // server supplied.
            assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000001", next().getDataString());
        }
        login().findViewById(R.id.tv_xy).performClick();
        // The agreement screen is launched from its intent so that its WebView exists, and then
        // its last loaded URL is read.
        WebView page = ((Activity) TestSupport.launch(next())).findViewById(R.id.webView1);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/agreement.html"));
    }

    @Test
    public void settingsKeepSwitchesClearCacheAndLogOut() throws Exception {
        // Seeds a logged-in state and a share tip that logging out must leave in place.
        SPUtil.getInstance().setBoolean("is_login", true);
        SPUtil.getInstance().setString_no("share_switch_tips", "即将打开QQ联系客服");
        // A 2048-byte file in the cache dir is shown as 2.0KB, since 2048 / 1024 = 2.0.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page").toPath(), new byte[2048]);
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0.0", ((TextView) set.findViewById(R.id.tv_up_version)).getText().toString());
        TextView cache = set.findViewById(R.id.tv_cache);
        assertEquals("2.0KB", cache.getText().toString());
        set.findViewById(R.id.layout_push_set).performClick();
        // Idling between the two toggle taps lets the first click finish before the second.
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.layout_music).performClick();
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A second SettingActivity reads the switches back; tag 0 after one tap each shows the
        // change was stored, not just drawn.
        assertEquals(0, again.findViewById(R.id.image_push).getTag());
        assertEquals(0, again.findViewById(R.id.image_music).getTag());
        shadowOf(Looper.getMainLooper()).idle();
        set.findViewById(R.id.layout_clear_cache).performClick();
        // The size label changes after the tap returns, so the test polls until it reads 0.0Byte.
        waitFor(() -> cache.getText().toString().equals("0.0Byte"));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        set.findViewById(R.id.layout_exitlogn).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(SPUtil.getInstance().getBoolean("is_login"));
        assertEquals("即将打开QQ联系客服", SPUtil.getInstance().getString_no("share_switch_tips"));
    }

    /**
     * Builds a fully set-up LoginActivity; each call gives a new instance.
     */
    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Expects exactly this toast after the tap. The reset clears the record, and the idle lets
     * pending main-looper work finish, so the next check starts clean.
     */
    private static void assertToast(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the number and password on the login screen, registering with the SMS code when the number is new. */
    private static Intent phoneLogin(LoginActivity login, String m, String pwd) throws Exception {
        type(login, R.id.et_phone, m);
        // Every number gets the password row once the lookup answers; only after that wait does
        // rl_code tell a new number from a known one.
        waitFor(() -> login.findViewById(R.id.rl_password).getVisibility() == View.VISIBLE);
        type(login, R.id.et_name, pwd);
        // For a new number, asks for a code and copies the one that the server recorded under "1".
        if (login.findViewById(R.id.rl_code).getVisibility() == View.VISIBLE) {
            login.findViewById(R.id.tv_code).performClick();
            waitFor(() -> StubServer.lastSmsCode(m, "1") != null);
            type(login, R.id.et_code, StubServer.lastSmsCode(m, "1"));
        }
        // Lets pending UI work finish before the login tap.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_login_phone).performClick();
        return next();
    }

    /** Taps the WeChat button; the stand-in answers through WXEntryActivity; returns the screen then opened. */
    private static String weChat(ActivityController<? extends Activity> screen, int button) throws Exception {
        screen.get().findViewById(button).performClick();
        // The tap starts an activity for the WeChat side; launching it runs that half of the round
        // trip.
        TestSupport.launch(TestSupport.nextStarted());
        // Pause and resume mimic coming back from the other app; the next screen is only expected
        // after that.
        screen.pause().resume();
        return next().getComponent().getClassName();
    }

    private static Intent next() throws Exception {
        // A one-element array lets the lambda store the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = TestSupport.nextStarted()) != null);
        return next[0];
    }
}
