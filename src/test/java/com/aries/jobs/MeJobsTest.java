/*
 * Robolectric tests that drive the Me tab of MainActivity against the server that TestSupport
 * starts, then follow each tap into the screen it opens. A test first logs a user in, either a
 * fresh WeChat user from login or a seeded id through TestSupport.logIn. It then calls meTab,
 * which opens MainActivity on that tab and sets the shared controller and main fields that tap,
 * open, text and the assertions read. Each later step taps a view, lets the main looper run, and
 * inspects the dialog, toast or started intent that results, launching the started screen where
 * the test goes on inside it.
 */
package com.aries.jobs;

import static com.aries.TestSupport.launch;
import static com.aries.TestSupport.nextStarted;
import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.activity.MainActivity;
import com.aries.activity.OboutMeActivity;
import com.aries.activity.WithdrawalActivity;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.baseview.ILoginView;
import com.aries.bean.LoginBean;
import com.aries.bean.SignBean;
import com.aries.bean.WithdrawalBean;
import com.aries.dialog.DialogSign;
import com.aries.fragment.MyselfFragment;
import com.aries.presenter.LoginPresenter;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Kept so the banner test can pause, stop and destroy MainActivity and then check that the
     * banner stops turning.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Null until meTab runs, so every helper that reads it must come after meTab.
     */
    private MainActivity main;

    /** A new user by WeChat login (master pid or "0"), kept in SP as the app does after login. */
    private String login(String pid) throws Exception {
        TestSupport.startServer();
        TestSupport.Calls calls = new TestSupport.Calls();
        // The presenter reports to a recording view made by Calls, and await later blocks until
        // that view receives LoginWXSuccess and returns the bean it was given.
        LoginPresenter p = new LoginPresenter(RuntimeEnvironment.getApplication());
        p.attach(calls.view(ILoginView.class));
        // nanoTime makes the open id and union id unique, so two calls in one test register two
        // different users rather than the same one twice.
        String id = "me" + System.nanoTime();
        p.doLoginWX("1", "2", "", "", "", "", "", "dev-me", "", pid, "o" + id, "u" + id, "我的读者", "", "1", "", "", "", "");
        String uid = calls.<LoginBean>await("LoginWXSuccess").getBody().getUid();
        // Only the last login stays stored, so a second call replaces the first user as the one
        // the app sees.
        TestSupport.logIn(uid);
        return uid;
    }

    /** Main opened on the Me tab, its profile loaded. */
    private View meTab() throws Exception {
        TestSupport.startServer();
        // The position extra of 4 selects the Me tab, and setup takes the activity through create,
        // start and resume.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 4)).setup();
        main = controller.get();
        // The prefix "个人ID: " is six characters, so a length above 6 means at least one digit of
        // the id has arrived from the server.
        waitFor(() -> text(main, R.id.tv_my_id).length() > 6);
        while (nextStarted() != null) ; // the storage permission request
        return main.findViewById(R.id.refresh_view);
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife ignores a second tap in the same frame). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running posted work after each click puts the next tap in a later frame, so ButterKnife
        // counts it as a new tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and starts the screen it opens. */
    private <T extends Activity> T open(Activity from, int id) throws Exception {
        tap(from, id);
        return launch(nextStarted());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsUserBannerBadgeAndPullRefreshShowsNewMaster() throws Exception {
        // The first new user serves as the master, and the second stays logged in because login
        // keeps only the last uid.
        String master = login("0");
        String uid = login("0");
        View me = meTab();
        assertTrue(texts(me).startsWith("2|签到|我的读者|个人ID: " + uid + "|绑定邀请码|0.00|今日收益(元)|0.00|余额(元)|0.00|累计收益(元)|"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl1).getVisibility());
        // the banner page shown is the server's first banner, whose url "3" opens the activity tab
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyselfFragment).findFirst().get();
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id plus
        // the position, so this finds the page at position 50.
        tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.banner + ":50")
                .getView().findViewById(R.id.imageView1).performClick();
        assertEquals(R.id.radio_three, ((RadioGroup) main.findViewById(R.id.radio)).getCheckedRadioButtonId());
        // Switching back to the Me tab makes the bind button reachable again after the banner
        // moved to the activity tab.
        main.goFragment(4);

        Activity bind = open(main, R.id.img_bindsf);
        assertTrue(texts(bind.getWindow().getDecorView()).contains("我的邀请码: " + uid));
        // With the code field empty the screen only shows a toast and stays open.
        tap(bind, R.id.tv_ok);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.et_code)).setText(master);
        tap(bind, R.id.tv_ok);
        waitFor(bind::isFinishing);
        ((BGARefreshLayout) me).beginRefreshing();
        waitFor(() -> text(main, R.id.tv_master_id).equals("师傅ID: " + master));
        assertEquals(View.GONE, main.findViewById(R.id.img_bindsf).getVisibility());

        // the banner turns every five seconds while the page is there, and stops when it is gone
        ViewPager banner = main.findViewById(R.id.banner);
        int at = banner.getCurrentItem();
        // Six seconds covers exactly one five-second turn, so the item moves from at to at + 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(at + 1, banner.getCurrentItem());
        controller.pause().stop().destroy();
        // Eleven more seconds would hold two more turns if the timer were still running, so an
        // unchanged item shows it stopped on destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(at + 1, banner.getCurrentItem());
    }

    @Test
    public void signInOnceShowsDialogWhoseArticlesOpen() throws Exception {
        login("0");
        meTab();
        tap(main, R.id.btn_sign);
        // The sign reward of 0.20 shows in the balance, and the sign button is no longer
        // clickable, so a second sign-in cannot be sent.
        waitFor(() -> text(main, R.id.tv_banlance).equals("0.20"));
        assertFalse(main.findViewById(R.id.btn_sign).isClickable());
        Dialog sign = ShadowDialog.getLatestDialog();
        String shown = texts(sign.getWindow().getDecorView());
        // The pattern expects a close label, the reward, and then two article rows, each with a
        // title and a date.
        assertTrue(shown, shown.matches("关闭\\|0.20元\\|[^|]+\\|[^|]+ 2019-06-\\d\\d\\|[^|]+\\|[^|]+ 2019-06-\\d\\d\\|"));
        // The second article row starts the web page for that article, and the url is rebuilt from
        // the id it carries.
        sign.findViewById(R.id.rl_bianxian2).performClick();
        Intent article = nextStarted();
        assertEquals(ArticleDetails_WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://newsapp.example/article/" + article.getIntExtra("id", 0) + ".html", article.getStringExtra("url"));
        // a reply with one article, or with no body at all, shows only the reward row
        for (SignBean bean : new SignBean[]{new Gson().fromJson("{\"body\":{\"price\":\"0.20\",\"list\":[{\"title\":\"一篇\"}]}}", SignBean.class), null}) {
            Dialog one = new DialogSign(main, bean);
            one.show();
            assertEquals(View.GONE, one.findViewById(R.id.rl1).getVisibility());
        }
    }

    @Test
    public void messagesListAndOpenOne() throws Exception {
        login("0");
        meTab();
        Activity msgs = open(main, R.id.ll_message);
        AdapterView<?> list = msgs.findViewById(R.id.listview);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("欢迎使用|1|2019-06-01 08:00|每天签到可领取奖励|提现说明|1|2019-06-02 08:00|提现一般1-3个工作日到账|", texts(list));
        // Position 1 is the second message, which opens article 2 under the title 消息详情.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity page = launch(nextStarted());
        assertEquals("消息详情", text(page, R.id.tv_title));
        assertEquals("http://newsapp.example/article/2.html", shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void withdrawWithinBalanceLowersItAndShowsInProgressOneAboveIsRefused() throws Exception {
        TestSupport.logIn("100003"); // seeded for this test only: 11.00 and a WeChat
        meTab();
        WithdrawalActivity w = open(main, R.id.ll_withdrawal);
        AdapterView<?> grid = w.findViewById(R.id.gridView);
        // The seeded user gets three amounts, 1, 10 and 30.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals("账户余额（元）|11.00|1|10|30|新人专享|仅限首次提现|立即提现|", texts(w.findViewById(R.id.ll1)) + texts(grid) + text(w, R.id.tv_tips3) + "|" + text(w, R.id.tv_tips4) + "|" + text(w, R.id.tv_ok) + "|");
        View ok = w.findViewById(R.id.tv_ok);
        // 30 is above the 11.00 balance, so the button reads 余额不足 and cannot be tapped.
        grid.performItemClick(grid.getChildAt(2), 2, 0); // 30: above the balance, refused on the screen
        assertEquals("余额不足", text(w, R.id.tv_ok));
        assertFalse(ok.isClickable());
        // 10 is within 11.00, so the button becomes clickable again.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertTrue(ok.isClickable());
        // tapped twice before the balance is reloaded: the second 10 is above what is left
        tap(w, R.id.tv_ok);
        tap(w, R.id.tv_ok);
        // The first request leaves 11.00 - 10 = 1.00, and the second 10 is above that and refused
        // with a toast. The reloaded grid then offers two amounts instead of three.
        waitFor(() -> text(w, R.id.tv_pic).equals("1.00") && grid.getChildCount() == 2 && ShadowToast.showedToast("余额不足"));
        assertTrue(ShadowToast.showedToast("提现申请已提交，请等待审核"));
        assertEquals("余额不足", text(w, R.id.tv_ok));
        // the first amount, whose tips are shown, is the one marked
        TextView first = grid.getChildAt(0).findViewById(R.id.btn), second = grid.getChildAt(1).findViewById(R.id.btn);
        // The first amount in the grid is drawn in a larger text size than the second.
        assertTrue(first.getTextSize() > second.getTextSize());

        // a server offering no amount at all leaves the grid empty
        w.WithdrawalInfoSuccess(new Gson().fromJson("{\"body\":{\"price\":\"1.00\",\"withdraw_tips\":[\"a\",\"b\"],\"allow_withdraw\":[],\"all_withdraw\":0}}", WithdrawalBean.class));
        // Running the looper lets the adapter change reach the grid before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, grid.getChildCount());

        Activity progress = open(w, R.id.tv_jilu);
        View rows = progress.findViewById(R.id.recycler_view);
        waitFor(() -> texts(rows).length() > 0);
        // The single record shows the 10.00 request, a time, and the 审核中 (under review) state.
        assertTrue(texts(rows), texts(rows).matches("¥10.00\\|提现时间：\\d{4}-.*\\|审核中\\|"));
    }

    @Test
    public void invitationCodeCopiedAndMeRowsOpenTheirPages() throws Exception {
        String uid = login("0");
        meTab();
        Activity code = open(main, R.id.rl_invitecode);
        // The invitation code shown is the user's own uid, and the copy button puts that same text
        // on the clipboard.
        assertEquals(uid, text(code, R.id.tv_yqm));
        tap(code, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, cm.getPrimaryClip().getItemAt(0).getText().toString());

        StringBuilder pages = new StringBuilder();
        // Each row opens a web page, and its title and loaded url are collected into one string
        // for a single comparison.
        for (int row : new int[]{R.id.ll_detail, R.id.layouts_line_list, R.id.layouts_line_school}) {
            Activity page = open(main, row);
            pages.append(text(page, R.id.tv_title)).append(' ')
                    .append(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl()).append('|');
        }
        assertEquals("收益明细 http://newsapp.example/income.html|排行榜 http://newsapp.example/ranking.html|"
                + "白羊学堂 http://newsapp.example/school.html|", pages.toString());
        // Only the intent is checked here, because OboutMeActivity is never launched.
        tap(main, R.id.layouts_line_kefu);
        assertEquals(OboutMeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
