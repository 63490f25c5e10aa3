/*
 * Exercises the invite area: the invite page totals and sharing, the apprentice list with sorting,
 * search and details, the wake tab, the task screen and the certification form. Each test makes
 * fresh accounts with user, which registers through TestSupport. When given a master uid, user
 * also binds the new account to it by running InvitationCodePresenter against a view from
 * TestSupport.Calls and waiting for SetCodeSuccess. inviteTab logs in, launches MainActivity,
 * opens the invite tab and drains the intents started so far, so later reads see only what the
 * test's taps start. page finds a view by walking MainActivity's fragments and their child
 * fragments.
 */
package com.aries.jobs;

import static com.aries.TestSupport.nextStarted;
import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.aries.R;
import com.aries.TestSupport;
import com.aries.activity.CertificationActivity;
import com.aries.activity.FaceToFaceActivity;
import com.aries.activity.MainActivity;
import com.aries.activity.TaskActivity;
import com.aries.baseview.IInvitationCode;
import com.aries.baseview.IMyselfView;
import com.aries.customview.LinearLayoutForListView;
import com.aries.customview.MarqueeView;
import com.aries.dialog.Dialog_Disciple;
import com.aries.fragment.DiscipleFragment;
import com.aries.fragment.WakeFragment;
import com.aries.presenter.InvitationCodePresenter;
import com.aries.presenter.MyselfPresenter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/** Invite jobs (invite page, apprentices, wake tab, task screen, certification) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {
    /**
     * The Robolectric application, used for intents, permissions and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Supplies the views handed to presenters; await waits until the named view method has been
     * called.
     */
    private final TestSupport.Calls calls = new TestSupport.Calls();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** A fresh user registered as LoginActivity does, bound to master (if any) as InvitationCodeActivity does. */
    private String user(String master) throws Exception {
        String uid = TestSupport.newUser(TestSupport.newMobile());
        if (master != null) {
            InvitationCodePresenter code = new InvitationCodePresenter(app);
            code.attach(calls.view(IInvitationCode.class));
            code.doCode("", uid, master, "");
            // Waiting here puts the binding on the server before the uid is returned.
            calls.await("SetCodeSuccess");
        }
        return uid;
    }

    /** Logged in as uid (as the app stores it after login), Main with its invite tab tapped. */
    private MainActivity inviteTab(String uid) throws Exception {
        TestSupport.logIn(uid);
        MainActivity main = TestSupport.launch(new Intent(app, MainActivity.class));
        main.findViewById(R.id.radio_four).performClick();
        // The tap's fragments only exist after the main looper idles; the loop that follows
        // discards every intent started so far.
        idleMainLooper();
        while (nextStarted() != null) ;
        return main;
    }

    /** The view of the invite tab's page of that type (the tab's own pages). */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment p : f.getChildFragmentManager().getFragments()) if (type.isInstance(p)) return p.getView();
        return null;
    }

    /**
     * Like nextStarted but waits for an intent, then idles the main looper before returning it.
     */
    private static Intent started() throws Exception {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = nextStarted()) != null);
        idleMainLooper();
        return i[0];
    }

    @Test
    public void invitePageShowsTotalsAndSharesThePosterAndTheQrCode() throws Exception {
        String master = user(null), apprentice = user(master);
        MyselfPresenter me = new MyselfPresenter(app);
        me.attach(calls.view(IMyselfView.class));
        me.doSign("", apprentice, "", 0);
        // The sign-in runs through MyselfPresenter directly, and the test waits for SignSuccess
        // before opening the master's page.
        calls.await("SignSuccess");
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(storage);
        MainActivity main = inviteTab(master);
        View page = main.findViewById(R.id.scrollView);
        // apprentices, their apprentices, tribute total / today / yesterday (20% of the 0.20 sign-in)
        waitFor(() -> texts(page).startsWith("收徒攻略|1|0|0.04|0.04|0.00|微信邀请|朋友圈邀请|面对面扫码"));

        // storage access withdrawn: the page asks for it, and the answer reaches the page
        shadowOf(app).denyPermissions(storage);
        // With storage denied, the tap asks for permission. The test answers that request itself
        // with its request code and both permissions denied, and expects the toast.
        main.findViewById(R.id.ll_wx).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(ask.requestCode, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先打开手机读写权限", ShadowToast.getTextOfLatestToast());
        idleMainLooper();
        nextStarted(); // the system's permission prompt
        // the device has WeChat (its share screen takes images) and the storage permission granted
        shadowOf(app).grantPermissions(storage);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wx);
        ComponentName ui = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(ui);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        // CATEGORY_DEFAULT is added because implicit activity intents only match filters that
        // include it.
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(ui, send);

        main.findViewById(R.id.ll_wx).performClick(); // share_type 1: link card to a friend
        // The friend share reports success under the aries log tag, and the test waits for that
        // line.
        waitFor(() -> ShadowLog.getLogsForTag("aries").stream().anyMatch(l -> l.msg.equals("onSuccess")));
        idleMainLooper();
        main.findViewById(R.id.ll_pyq).performClick(); // share_type 2: the poster to moments
        Intent moments = started();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        // The moments share carries the poster file as EXTRA_STREAM; decoding that path shows the
        // poster is 120 pixels wide.
        Bitmap poster = BitmapFactory.decodeFile(((Uri) moments.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(120, poster.getWidth());

        main.findViewById(R.id.ll_code).performClick();
        FaceToFaceActivity face = TestSupport.launch(started());
        Bitmap qr = ((BitmapDrawable) ((ImageView) face.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        // The QR bitmap's pixels are read out and decoded with ZXing; they must hold the invite
        // URL with the master's uid as the code.
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("http://newsapp.example/invite.html?code=" + master, new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        face.findViewById(R.id.img_jmpe).performClick();
        // The guide link on the face-to-face screen passes jump_webview 9.
        assertEquals(9, started().getIntExtra("jump_webview", 0));
        main.findViewById(R.id.img_shoutu).performClick(); // the guide to taking apprentices
        // The guide on the invite page passes jump_webview 8.
        assertEquals(8, started().getIntExtra("jump_webview", 0));
    }

    @Test
    public void apprenticesListSortSearchMoreAndDetails() throws Exception {
        String master = user(null), first = user(master);
        user(master);
        user(master);
        user(master);
        // Sleeping over a second gives the last apprentice a later registration time, so
        // newest-first order is certain.
        Thread.sleep(1100);
        String last = user(master);
        MyselfPresenter me = new MyselfPresenter(app);
        me.attach(calls.view(IMyselfView.class));
        // Only first signs in, so only first pays tribute, which decides the tribute sort.
        me.doSign("", first, "", 0);
        calls.await("SignSuccess");
        MainActivity main = inviteTab(master);
        main.findViewById(R.id.disciple_rl).performClick();
        View d = page(main, DiscipleFragment.class);
        RecyclerView list = d.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4); // a page, newest first
        // The newest apprentice, last, heads the first page.
        assertTrue(texts(list.getChildAt(0)).contains(last));
        ((BGARefreshLayout) d.findViewById(R.id.refresh_view)).beginLoadingMore();
        // Load more brings in the fifth apprentice.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        idleMainLooper();
        d.findViewById(R.id.rl_sorting).performClick();
        // The popup's second option starts a new query, and the list drops back to one page of
        // four.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sorting2).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.scrollToPosition(0);
        idleMainLooper();
        assertTrue(texts(d).contains("按进贡高低"));
        // Scrolling to the top and idling lays out row 0; under the tribute sort, first leads.
        assertTrue(texts(list.getChildAt(0)).contains(first + "|注册时间"));

        ((EditText) d.findViewById(R.id.editText1)).setText(first);
        d.findViewById(R.id.btn_search).performClick();
        // Searching by uid narrows the list to one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // rebound for an apprentice without an avatar (one who signed up by phone), a row drops the last one's
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ImageView avatar = row.itemView.findViewById(R.id.imag_thumb);
        Bitmap shown = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        avatar.setImageBitmap(shown);
        list.getAdapter().onBindViewHolder(row, 0);
        // The bitmap made here marks the shown avatar; the identity check proves the rebind
        // replaced it.
        assertFalse(((BitmapDrawable) avatar.getDrawable()).getBitmap() == shown);
        list.getChildAt(0).performClick();
        // tribute today / yesterday, the award steps (none reached by 0.20) and their total
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Disciple);
        // Matched as a regex: the bars are escaped because texts separates with them, and .* skips
        // the middle steps.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).matches(
                "ID:" + first + "\\|0.04\\|0.00\\|徒弟累计收益满0.5元\\|\\+0.50元\\|未获得\\|.*共计0.00元\\|"));
        // a reply without details still opens the dialog with the apprentice's id
        Dialog_Disciple empty = new Dialog_Disciple(main, first, "", null);
        empty.show();
        // The dialog built without details still starts with the apprentice's id.
        assertTrue(texts(empty.getWindow().getDecorView()).startsWith("ID:" + first + "|"));
    }

    @Test
    public void emptyApprenticeIdIsNotSearched() throws Exception {
        MainActivity main = inviteTab("100001");
        main.findViewById(R.id.disciple_rl).performClick();
        View d = page(main, DiscipleFragment.class);
        // The list is waited on first so that the tap lands on a loaded page; an empty editText1
        // then gives a toast instead of a search.
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        d.findViewById(R.id.btn_search).performClick();
        assertEquals("请先输入徒弟ID", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wakeTabShowsTheWakePage() throws Exception {
        MainActivity main = inviteTab("100001");
        main.findViewById(R.id.wake_rl).performClick();
        idleMainLooper();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // wake_rl moves the inner pager to page 2 and swaps which underline is visible.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof WakeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.wake_tv_underline).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.disciple_tv_underline).getVisibility());
        RecyclerView rows = page(main, WakeFragment.class).findViewById(R.id.recycler_view);
        // The wake page's list holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        // Tapping row 1 gives this toast.
        assertEquals("唤回徒弟：1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitePagesShowAgainAfterMainIsRebuilt() throws Exception {
        TestSupport.logIn("100001");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.radio_four).performClick();
        idleMainLooper();
        MainActivity again = screen.recreate().get(); // by the system, after a rotation say
        idleMainLooper();
        again.findViewById(R.id.radio_four).performClick();
        // The page is read from the new instance and polled, since its content arrives after the
        // tap.
        waitFor(() -> texts(again.findViewById(R.id.scrollView)).startsWith("收徒攻略|"));
    }

    @Test
    public void taskScreenTurnsItsBannerAndMarqueeAndSigns() throws Exception {
        ActivityController<TaskActivity> screen = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity task = screen.get();
        View all = task.getWindow().getDecorView();
        assertTrue(texts(all).contains("您今日还未签到噢|立即签到|"));
        // In 4100 ms of main-looper time the banner turns twice, from page 0 to page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(2, ((ViewPager) task.findViewById(R.id.banner)).getCurrentItem());
        MarqueeView<?, ?> marquee = task.findViewById(R.id.marqueeView);
        // The marquee is flipping and holds six children.
        assertTrue(marquee.isFlipping() && marquee.getChildCount() == 6);
        LinearLayoutForListView daily = task.findViewById(R.id.listView_daily);
        assertEquals(3, daily.getChildCount());
        daily.getChildAt(0).findViewById(R.id.rl_open).performClick();
        // rl_open on the first daily task shows its rl section.
        assertEquals(View.VISIBLE, daily.getChildAt(0).findViewById(R.id.rl).getVisibility());
        task.findViewById(R.id.btn_sigin).performClick();
        assertTrue(texts(all).contains("已经连续签到1天|已签到|"));
        // Signing changes the header text and leaves the button unclickable.
        assertFalse(task.findViewById(R.id.btn_sigin).isClickable());
        // once the screen is gone its banner stops turning
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        // Another 4100 ms after destroy leaves the banner on page 2.
        assertEquals(2, ((ViewPager) task.findViewById(R.id.banner)).getCurrentItem());
    }

    @Test
    public void certificationChecksTheNameAndTheAgreement() throws Exception {
        CertificationActivity cert = TestSupport.launch(new Intent(app, CertificationActivity.class));
        Button ok = cert.findViewById(R.id.btn_ok);
        EditText name = cert.findViewById(R.id.et_name);
        assertFalse(ok.isClickable());
        name.setText("ab");
        // The OK button stays unclickable for ab and becomes clickable for 张三.
        assertFalse(ok.isClickable());
        name.setText("张三");
        assertTrue(ok.isClickable());
        RadioButton agree = cert.findViewById(R.id.radioButton1);
        // The agreement button starts checked, and one tap unchecks it.
        assertTrue(agree.isChecked());
        agree.performClick();
        assertFalse(agree.isChecked());
        idleMainLooper();
        ok.performClick();
        // With the agreement unchecked, OK gives the toast asking for agreement first.
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
    }
}
