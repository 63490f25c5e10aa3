/*
 * Runs presenters on Robolectric and checks two outcomes of a request. With no active network, the
 * splash presenter reports noNet and nothing else. When answers arrive after a screen's view has
 * been detached, nothing handling them on the main thread may throw. Each test attaches a view,
 * then a doXxx call starts the request. The test then sleeps briefly and idles the main looper, so
 * callbacks posted there run before the assertion.
 */
package com.aries.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.aries.TestSupport;
import com.aries.baseview.IArticleDetailsView;
import com.aries.baseview.IBaseView;
import com.aries.baseview.IInvitationCode;
import com.aries.baseview.IInviteView;
import com.aries.baseview.ILoginView;
import com.aries.baseview.IMainView;
import com.aries.baseview.IMessageView;
import com.aries.baseview.IMyselfView;
import com.aries.baseview.ISplashActivity;
import com.aries.baseview.IWeChatActivity;
import com.aries.baseview.IWithdrawalView;
import com.aries.bean.UpDateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void noNetworkReportsNoNetAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the only expected call is noNet: success, failure, account
        // and noData must all stay unrecorded.
        shadowOf(cm).setActiveNetworkInfo(null);
        final List<String> calls = new ArrayList<>();
        SplashPresenter presenter = new SplashPresenter(context);
        presenter.attach(new ISplashActivity() {
            public void GetDataSuccess(UpDateBean body) { calls.add("success"); }
            public void requestFailture(String msg) { calls.add("failure"); }
            public void accountError() { calls.add("account"); }
            public void noNet() { calls.add("noNet"); }
            public void noData() { calls.add("noData"); }
        });

        presenter.doGetData("1.0.0", "device");
        // The sleep gives work started on other threads time to post back, and idle() then runs
        // whatever was queued on the main looper, so any callback has happened before the
        // assertion.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[noNet]", calls.toString());
    }

    /** Sends the request, then the screen goes (its view is detached) before the answer comes. */
    private static <V extends IBaseView, P extends BasePresenter<V>> void sendThenLeave(P presenter, Class<V> view, Consumer<P> request) {
        // The view comes from TestSupport.Calls for the given interface; its records are never
        // checked here, only whether handling the answer throws.
        presenter.attach(new TestSupport.Calls().view(view));
        request.accept(presenter);
        // Detaching straight after the call means each answer is handled with the view already
        // gone, which is the case under test.
        presenter.detachView();
    }

    @Test
    public void accountErrorThatArrivesAfterTheScreenLeftIsDropped() throws Exception {
        TestSupport.startServer(); // no such user: every answer is the account error -1
        // what would crash the app: an exception thrown while the main thread handles an answer
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler old = main.getUncaughtExceptionHandler();
        // Swap in a handler that records exceptions reaching the main looper's thread into
        // crashes, so a throw while handling a late answer becomes a checked result; the old
        // handler is kept and restored.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        // Each request gets a fresh presenter, so one detached view cannot affect another; empty
        // strings and zeros suffice as arguments because the server gives every request the same
        // account error.
        sendThenLeave(new MainPresenter(context), IMainView.class, p -> p.doHomepagePOP("", ""));
        sendThenLeave(new MessagePresenter(context), IMessageView.class, p -> p.doMessage("", ""));
        sendThenLeave(new MyselfPresenter(context), IMyselfView.class, p -> p.doSign("", "", "", 0));
        sendThenLeave(new MyselfPresenter(context), IMyselfView.class, p -> p.doUserInfo("", ""));
        sendThenLeave(new WithdrawalPresenter(context), IWithdrawalView.class, p -> p.doWithdrawalInfo("", ""));
        sendThenLeave(new WithdrawalPresenter(context), IWithdrawalView.class, p -> p.doWithdrawalList("", ""));
        sendThenLeave(new WithdrawalPresenter(context), IWithdrawalView.class, p -> p.doWithdrawal("", "", 0, 0, ""));
        sendThenLeave(new InvitePresenter(context), IInviteView.class, p -> p.doInviteIndex("", ""));
        sendThenLeave(new InvitePresenter(context), IInviteView.class, p -> p.doInviteShare("", "", ""));
        sendThenLeave(new InvitePresenter(context), IInviteView.class, p -> p.doInviteTUDI("", "", "", "", "", ""));
        sendThenLeave(new InvitePresenter(context), IInviteView.class, p -> p.doInviteTUDIInfo("", "", "", ""));
        sendThenLeave(new InvitationCodePresenter(context), IInvitationCode.class, p -> p.doCode("", "", "", ""));
        sendThenLeave(new ArticleDetailsPresenter(context), IArticleDetailsView.class, p -> p.doShareAtc("", "", "", 0, 0, 0, "", ""));
        sendThenLeave(new ArticleDetailsPresenter(context), IArticleDetailsView.class, p -> p.doShareCount("", "", "", 0, 0, 0, ""));
        sendThenLeave(new LoginPresenter(context), ILoginView.class, p -> p.doBindPhone("", "", "", "", "", "", "", "", "", "", "", "", ""));
        sendThenLeave(new WeChatPresenter(context), IWeChatActivity.class, p -> p.doBindWX("", "", "", "", "", "", "", "", "", "", "", "", ""));

        // one more, from a screen that stays: once it is answered the others are too
        TestSupport.Calls calls = new TestSupport.Calls();
        MainPresenter staying = new MainPresenter(context);
        staying.attach(calls.view(IMainView.class));
        staying.doHomepagePOP("", "");
        // Waiting for accountError on the attached view shows the server has answered; the sleep
        // and idle that follow give the earlier answers time to be handled on the main looper.
        calls.await("accountError");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is restored before asserting, so a failed assertion does not leave the
        // recording handler on the main thread for later tests.
        main.setUncaughtExceptionHandler(old);
        // An empty list means no detached answer threw while being handled.
        assertEquals("[]", crashes.toString());
    }
}
