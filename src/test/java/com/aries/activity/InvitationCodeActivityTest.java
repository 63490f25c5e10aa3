package com.aries.activity;

import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.baseview.IMyselfView;
import com.aries.bean.UserInfoBean;
import com.aries.presenter.MyselfPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {
    @Test
    public void boundInviterShowsOnUserInfoAndEmptyCodeIsRefused() throws Exception {
        TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // a fresh user (binding is once only), registered by mobile with the SMS code
        String uid = TestSupport.newUser(TestSupport.newMobile());
        TestSupport.logIn(uid);

        final InvitationCodeActivity bind = TestSupport.launch(
                new Intent(app, InvitationCodeActivity.class).putExtra("my_code", Integer.parseInt(uid)));
        assertTrue(texts(bind.getWindow().getDecorView()).contains("我的邀请码: " + uid));
        bind.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());

        ((EditText) bind.findViewById(R.id.et_code)).setText("100001");
        bind.findViewById(R.id.tv_ok).performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        TestSupport.Calls calls = new TestSupport.Calls();
        MyselfPresenter myself = new MyselfPresenter(app);
        myself.attach(calls.view(IMyselfView.class));
        myself.doUserInfo("", uid);
        assertEquals("100001", calls.<UserInfoBean>await("UserInfoSuccess").getBody().getMaster_uid());
    }
}
