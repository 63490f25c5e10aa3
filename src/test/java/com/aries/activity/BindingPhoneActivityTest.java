/*
 * Drives a WeChat sign-in for an account with no mobile through LoginActivity, WXEntryActivity and
 * BindingPhoneActivity against the stub server. It checks that binding a fresh mobile ends on
 * MainActivity with is_login set.
 */
package com.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.EditText;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {

    @Test
    public void weChatLoginWithoutMobileEndsLoggedInAfterBindingPhone() throws Exception {
        TestSupport.startServer();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Gives the shadow package manager a package named com.tencent.mm, so checks for an
        // installed WeChat find one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        // wxuser has no mobile until bound; no other test binds it
        System.setProperty("wxstub.account", "wxuser");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.tv_login_wx).performClick();
        TestSupport.launch(TestSupport.nextStarted()); // WeChat answers through WXEntryActivity
        // Pausing and resuming LoginActivity runs its onResume, where the response stored by
        // WXEntryActivity is read.
        login.pause().resume();
        final Intent[] next = new Intent[1];
        // The one-slot array lets the lambda hand the started intent out, since lambdas can only
        // capture effectively final locals.
        TestSupport.waitFor(() -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(BindingPhoneActivity.class.getName(), next[0].getComponent().getClassName());

        BindingPhoneActivity bind = TestSupport.launch(next[0]);
        final String mobile = TestSupport.newMobile();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(mobile);
        final Button getCode = bind.findViewById(R.id.tv_code);
        getCode.performClick();
        // The countdown text shows the code request succeeded, so the stub server now holds a code
        // for this mobile.
        TestSupport.waitFor(() -> getCode.getText().toString().endsWith("s重新发送"));
        ((EditText) bind.findViewById(R.id.et_code)).setText(StubServer.lastSmsCode(mobile, "1"));
        ((EditText) bind.findViewById(R.id.et_name)).setText("abc123");
        bind.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(() -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Checking is_login in the main preferences confirms the session was stored, not only that
        // the screen changed.
        assertTrue(SPUtil.getInstance().getBoolean("is_login"));
    }
}
