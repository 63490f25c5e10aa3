package com.aries.presenter;

import static com.aries.TestSupport.newMobile;
import static com.aries.TestSupport.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.aries.TestSupport;
import com.aries.baseview.IInvitationCode;
import com.aries.baseview.IInviteView;
import com.aries.baseview.ILoginView;
import com.aries.baseview.IMyselfView;
import com.aries.baseview.IWithdrawalView;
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

/** Account, "me", invite and withdrawal requests, each through its presenter, model and Retrofit service. */
@RunWith(RobolectricTestRunner.class)
public class UserPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestSupport.Calls calls = new TestSupport.Calls();
    private LoginPresenter login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        login = new LoginPresenter(context);
        login.attach(calls.view(ILoginView.class));
    }

    @Test
    public void phoneStateIsUnregisteredUntilRegistered() throws Exception {
        String mobile = newMobile();
        login.doPhone_State("", mobile, "");
        assertEquals("-1", calls.<PhoneStateBean>await("PhoneStateSuccess").getBody().getStatus());

        newUser(mobile);
        login.doPhone_State("", mobile, "");
        assertNotEquals("-1", calls.<PhoneStateBean>await("PhoneStateSuccess").getBody().getStatus());
    }

    @Test
    public void wrongPasswordReachesRequestFailtureWithTheServersMessage() throws Exception {
        String mobile = newMobile();
        newUser(mobile);
        login.doLogin("1", "1", "", "1.0.0", "", "", "", mobile, "1234567", "", "", "");
        assertEquals("密码错误", calls.await("requestFailture"));
    }

    @Test
    public void signInIsCreditedOnceADay() throws Exception {
        String uid = newUser(newMobile());
        MyselfPresenter me = new MyselfPresenter(context);
        me.attach(calls.view(IMyselfView.class));

        me.doSign("", uid, "", 0);
        SignBean.BodyBean sign = calls.<SignBean>await("SignSuccess").getBody();
        assertEquals("0.20", sign.getPrice());
        assertEquals(2, sign.getList().size());
        me.doSign("", uid, "", 1);
        assertEquals("今天已经签到过了", calls.await("requestFailture"));

        me.doUserInfo("", uid);
        UserInfoBean.BodyBean info = calls.<UserInfoBean>await("UserInfoSuccess").getBody();
        assertEquals(1, info.getToday_is_sigin());
        assertEquals("0.20", info.getMoney());
    }

    @Test
    public void boundApprenticeShowsOnTheMastersInvitePages() throws Exception {
        String master = newUser(newMobile()), apprentice = newUser(newMobile());
        InvitationCodePresenter code = new InvitationCodePresenter(context);
        code.attach(calls.view(IInvitationCode.class));
        code.doCode("", apprentice, master, "");
        calls.await("SetCodeSuccess");

        InvitePresenter invite = new InvitePresenter(context);
        invite.attach(calls.view(IInviteView.class));
        invite.doInviteIndex("", master);
        assertEquals("1", calls.<InviteBean>await("GetDataSuccess").getBody().getApprentice_num());
        invite.doInviteTUDI("1", "1", "", master, "", "");
        assertEquals(apprentice, calls.<InviteTuDiBean>await("GetTUDISuccess").getBody().getList().get(0).getUid());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() throws Exception {
        String openid = "oTest" + newMobile();
        login.doLoginWX("1", "2", "", "1.0.0", "", "", "", "", "", "0", openid, "", "测试", "", "1", "", "", "", "");
        String uid = calls.<LoginBean>await("LoginWXSuccess").getBody().getUid();
        WithdrawalPresenter withdrawal = new WithdrawalPresenter(context);
        withdrawal.attach(calls.view(IWithdrawalView.class));

        withdrawal.doWithdrawalInfo("", uid);
        WithdrawalBean.BodyBean info = calls.<WithdrawalBean>await("WithdrawalInfoSuccess").getBody();
        assertEquals("0.00", info.getPrice());
        withdrawal.doWithdrawal("", uid, info.getAllow_withdraw().get(0).getPrice(), info.getAll_withdraw(), "");
        assertEquals("余额不足", calls.await("requestFailture"));
    }
}
