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
import com.aries.baseview.ILoginView;
import com.aries.baseview.IMyselfView;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.bean.UserInfoBean;
import com.aries.presenter.LoginPresenter;
import com.aries.presenter.MyselfPresenter;
import com.aries.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {
    private final Object[] got = new Object[1];

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        InvocationHandler h = (p, m, a) -> got[0] = a == null ? got[0] : a[0];
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h);
    }

    @Test
    public void boundInviterShowsOnUserInfoAndEmptyCodeIsRefused() throws Exception {
        TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        // a fresh user (binding is once only), registered by mobile with the SMS code
        String mobile = String.valueOf(13700000000L + System.currentTimeMillis() % 100000000L);
        LoginPresenter login = new LoginPresenter(app);
        login.attach(view(ILoginView.class));
        login.doGetCOde("1", mobile, "dev-inv", "t");
        waitFor(() -> got[0] instanceof CodeBean);
        login.doLogin("1", "1", "9", "1.0", "phone", "", "", mobile, "123456", StubServer.lastSmsCode(mobile, "1"), "dev-inv", "t");
        waitFor(() -> got[0] instanceof LoginBean);
        String uid = ((LoginBean) got[0]).getBody().getUid();
        SPUtil.getInstance().setString("user_uid", uid);
        SPUtil.getInstance().setString("device_id", "dev-inv");
        SPUtil.getInstance().setBoolean("is_login", true);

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

        MyselfPresenter myself = new MyselfPresenter(app);
        myself.attach(view(IMyselfView.class));
        myself.doUserInfo("dev-inv", uid);
        waitFor(() -> got[0] instanceof UserInfoBean);
        assertEquals("100001", ((UserInfoBean) got[0]).getBody().getMaster_uid());
    }
}
