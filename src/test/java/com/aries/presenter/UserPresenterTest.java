package com.aries.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.aries.TestSupport;
import com.aries.baseview.IInvitationCode;
import com.aries.baseview.IInviteView;
import com.aries.baseview.ILoginView;
import com.aries.baseview.IMyselfView;
import com.aries.baseview.IWithdrawalView;
import com.aries.bean.CodeBean;
import com.aries.bean.InviteBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.LoginBean;
import com.aries.bean.PhoneStateBean;
import com.aries.bean.SignBean;
import com.aries.bean.UserInfoBean;
import com.aries.bean.WithdrawalBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer;

/** Account, "me", invite and withdrawal requests, each through its presenter, model and Retrofit service. */
@RunWith(RobolectricTestRunner.class)
public class UserPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, Object> got = new LinkedHashMap<>();
    private LoginPresenter login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        login = new LoginPresenter(context);
        login.attach(view(ILoginView.class));
    }

    /** A view that records each callback with its argument. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            got.put(m.getName(), a == null ? null : a[0]);
            return null;
        }));
    }

    /** Waits for the view's callbacks, checks `name` is among them and returns its argument. */
    @SuppressWarnings("unchecked")
    private <T> T await(String name) throws Exception {
        TestSupport.waitFor(() -> !got.isEmpty());
        if (!got.containsKey(name)) fail("expected " + name + ", got " + got);
        Object arg = got.get(name);
        got.clear();
        return (T) arg;
    }

    private static String newMobile() {
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    /** Registers the mobile with password 123456 as LoginActivity does (SMS code, then login); returns the uid. */
    private String register(String mobile) throws Exception {
        login.doGetCOde("1", mobile, "", "");
        assertEquals(1, this.<CodeBean>await("CodeSuccess").getBody().getStatus());
        login.doLogin("1", "1", "", "1.0.0", "", "", "", mobile, "123456", StubServer.lastSmsCode(mobile, "1"), "", "");
        return this.<LoginBean>await("LoginSuccess").getBody().getUid();
    }

    @Test
    public void phoneStateIsUnregisteredUntilRegistered() throws Exception {
        String mobile = newMobile();
        login.doPhone_State("", mobile, "");
        assertEquals("-1", this.<PhoneStateBean>await("PhoneStateSuccess").getBody().getStatus());

        register(mobile);
        login.doPhone_State("", mobile, "");
        assertNotEquals("-1", this.<PhoneStateBean>await("PhoneStateSuccess").getBody().getStatus());
    }

    @Test
    public void wrongPasswordReachesRequestFailtureWithTheServersMessage() throws Exception {
        String mobile = newMobile();
        register(mobile);
        login.doLogin("1", "1", "", "1.0.0", "", "", "", mobile, "1234567", "", "", "");
        assertEquals("密码错误", await("requestFailture"));
    }

    @Test
    public void signInIsCreditedOnceADay() throws Exception {
        String uid = register(newMobile());
        MyselfPresenter me = new MyselfPresenter(context);
        me.attach(view(IMyselfView.class));

        me.doSign("", uid, "", 0);
        SignBean.BodyBean sign = this.<SignBean>await("SignSuccess").getBody();
        assertEquals("0.20", sign.getPrice());
        assertEquals(2, sign.getList().size());
        me.doSign("", uid, "", 1);
        assertEquals("今天已经签到过了", await("requestFailture"));

        me.doUserInfo("", uid);
        UserInfoBean.BodyBean info = this.<UserInfoBean>await("UserInfoSuccess").getBody();
        assertEquals(1, info.getToday_is_sigin());
        assertEquals("0.20", info.getMoney());
    }

    @Test
    public void boundApprenticeShowsOnTheMastersInvitePages() throws Exception {
        String master = register(newMobile()), apprentice = register(newMobile());
        InvitationCodePresenter code = new InvitationCodePresenter(context);
        code.attach(view(IInvitationCode.class));
        code.doCode("", apprentice, master, "");
        await("SetCodeSuccess");

        InvitePresenter invite = new InvitePresenter(context);
        invite.attach(view(IInviteView.class));
        invite.doInviteIndex("", master);
        assertEquals("1", this.<InviteBean>await("GetDataSuccess").getBody().getApprentice_num());
        invite.doInviteTUDI("1", "1", "", master, "", "");
        assertEquals(apprentice, this.<InviteTuDiBean>await("GetTUDISuccess").getBody().getList().get(0).getUid());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        String openid = "oTest" + newMobile();
        login.doLoginWX("1", "2", "", "1.0.0", "", "", "", "", "", "0", openid, "", "测试", "", "1", "", "", "", "");
        String uid = this.<LoginBean>await("LoginWXSuccess").getBody().getUid();
        WithdrawalPresenter withdrawal = new WithdrawalPresenter(context);
        withdrawal.attach(view(IWithdrawalView.class));

        withdrawal.doWithdrawalInfo("", uid);
        WithdrawalBean.BodyBean info = this.<WithdrawalBean>await("WithdrawalInfoSuccess").getBody();
        assertEquals("0.00", info.getPrice());
        withdrawal.doWithdrawal("", uid, info.getAllow_withdraw().get(0).getPrice(), info.getAll_withdraw(), "");
        assertEquals("余额不足", await("requestFailture"));
    }
}
