/*
 * Checks the reading side of the app under Robolectric: the home tabs and their article lists, the
 * article page with its price and share buttons, the videos tab, search and its history, and the
 * web-based activity tab. Lists are checked by counting adapter rows through rows and by reading
 * joined texts. Row counts are polled with waitFor because pages arrive from the server after the
 * action that requests them. Taps go through tap, which idles the main looper on both sides. Some
 * tests read server state directly, for example money, which posts a uid and pulls the balance out
 * of the reply.
 */
package com.aries.jobs;

import static com.aries.TestSupport.nextStarted;
import static com.aries.TestSupport.texts;
import static com.aries.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aries.R;
import com.aries.activity.MainActivity;
import com.aries.activity.SearchActivity;
import com.aries.activity.Search_ResultsActivity;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.TestSupport;
import com.aries.dialog.DialogLogin;
import com.aries.dialog.Dialog_Model;
import com.aries.fragment.InviteFragment;
import com.aries.fragment.VideoFragment;
import com.aries.utils.SPUtil;
import com.aries.utils.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/** Content jobs (home, article page, videos, search results, activity tab) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    /**
     * The Robolectric application, used here for intents, permissions, the package manager and
     * system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Storage permissions are granted up front for every test in this class.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A tap, with the looper idle before and after (ButterKnife's listeners take one tap per frame). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every list page checked here keeps its rows in a RecyclerView with this id.
     */
    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_view);
    }

    private static int rows(View page) {
        // Counts from the adapter rather than the laid-out children, so rows scrolled off screen
        // are still counted.
        return list(page).getAdapter().getItemCount();
    }

    @Test
    public void homeTabsCategoryGridArticlePagesAndSearchBox() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab titles come from the server, so the test polls until all three appear.
        waitFor(() -> texts(main.findViewById(R.id.xTablayout)).equals("热点|科技|生活|"));
        ViewPager pager = main.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        View hot = pages.getItem(0).getView();
        // The first page loads four rows and loading more adds two. The refresh then drops back to
        // four, which shows that refresh replaces the list rather than appending to it.
        waitFor(() -> rows(hot) == 4);
        assertTrue(texts(hot).startsWith("城市地铁新线路今日开通|"));
        BGARefreshLayout refresh = hot.findViewById(R.id.refresh_view);
        refresh.beginLoadingMore();
        waitFor(() -> rows(hot) == 6);
        refresh.beginRefreshing();
        waitFor(() -> rows(hot) == 4);

        tap(main.findViewById(R.id.icon_category));
        // The category button opens a popup whose grid has one cell per tab, three here.
        GridView grid = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_category).getVisibility());
        // Picking cell 2 moves the pager to that tab, and the tab strip is visible afterwards.
        grid.performItemClick(null, 2, 0);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.xTablayout).getVisibility());
        waitFor(() -> texts(pages.getItem(2).getView()).contains("夏季饮食注意事项"));

        tap(main.findViewById(R.id.et));
        // While logged out, the search box shows the login dialog and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
        assertNull(nextStarted());
        SPUtil.getInstance().setBoolean("is_login", true);
        // Once is_login is set, the same tap opens SearchActivity.
        tap(main.findViewById(R.id.et));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The user's balance as the server reports it. */
    private static String money(String uid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.reader.example/app/user/baseinfo").openConnection();
        // setDoOutput makes the connection send the uid form body as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(("uid=" + uid).getBytes("UTF-8"));
        // The \A delimiter makes Scanner return the whole body as one token.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Pulls the money field out with a regex. If the field is missing, replaceAll returns the
        // body unchanged, which never equals the expected balance, so waitFor keeps polling.
        return body.replaceAll(".*\"money\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void articlePageShowsPriceAndSharesToWeChatAreLogged() throws Exception {
        String uid = TestSupport.newUser(TestSupport.newMobile()); // a new account, so that the credits asserted are its own
        TestSupport.logIn(uid);
        // is_login is cleared after logIn so that the first share tap meets the login dialog.
        SPUtil.getInstance().setBoolean("is_login", false);
        // a device with WeChat, whose share screen takes images
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        pm.installPackage(wx);
        ComponentName shareUi = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        pm.addActivityIfNotPresent(shareUi);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        // With this filter, an image ACTION_SEND intent resolves to the registered share activity.
        pm.addIntentFilterForActivity(shareUi, send);

        // a "热门" (type 2) article, with the extras the article lists pass
        String url = "http://newsapp.example/article/2.html";
        ArticleDetails_WebActivity page = TestSupport.launch(new Intent(app, ArticleDetails_WebActivity.class)
                .putExtra("url", url).putExtra("id", 2).putExtra("category_id", 1).putExtra("type", 2));
        WebView web = page.findViewById(R.id.webView1);
        // The page loads exactly the url passed as an extra.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // a video in the page goes full screen and back, twice, leaving nothing over the page
        ViewGroup video = page.findViewById(R.id.video);
        for (int i = 0; i < 2; i++) {
            // Showing puts the given view into the video container and hiding removes it; the
            // second round checks that a new show starts from an empty container.
            shadowOf(web).getWebChromeClient().onShowCustomView(new View(app), () -> { });
            assertEquals(1, video.getChildCount());
            shadowOf(web).getWebChromeClient().onHideCustomView();
            assertEquals(0, video.getChildCount());
        }
        assertEquals(View.VISIBLE, web.getVisibility());
        // The bottom bar appears only after the page has started, so the test waits for it before
        // reading the price.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        waitFor(() -> page.findViewById(R.id.layout_bootom).getVisibility() == View.VISIBLE);
        // 0.10 is the price shown for this article, and all three share buttons are visible with
        // it.
        assertEquals("0.10", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        for (int id : new int[]{R.id.img_link, R.id.img_wx, R.id.img_pyq}) assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());

        tap(page.findViewById(R.id.img_wx));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
        SPUtil.getInstance().setBoolean("is_login", true);
        tap(page.findViewById(R.id.img_link));
        waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        // The copied link is the article URL with uid and share_type=3 appended.
        assertEquals(url + "?uid=" + uid + "&share_type=3", app.getSystemService(ClipboardManager.class).getText().toString());

        tap(page.findViewById(R.id.img_wx));
        // A WeChat share credits 0.10 to this new account, which is read back from the server
        // through money.
        waitFor(() -> "0.10".equals(money(uid)));
        tap(page.findViewById(R.id.img_pyq));
        // A second share of the same article, this time to moments, is refused with a toast.
        waitFor(() -> "这篇文章已经分享过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareThatFailsAsksToInstallTheAppWithoutHoldingTheScreen() throws Exception {
        // share_name picks the target app, and no package is installed in this test.
        SPUtil.getInstance().setString("share_name", "微信");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareUtils.CustomShare(main, 0, "标题", "http://newsapp.example/article/1.html", "", null, 0); // no WeChat here
        // After half a second for the share to fail, a full main-looper idle must finish within
        // one second, so nothing on the main thread blocks on the failure.
        Thread.sleep(500);
        long start = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(System.currentTimeMillis() - start < 1000);
        // The install prompt can appear after that idle, hence the poll for a Dialog_Model.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog_Model);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先安装微信再分享"));
    }

    @Test
    public void videosTabListsRefreshesLoadsMoreAndOpensAVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.radio_second));
        // radio_second shows the videos tab; its VideoFragment is found among MainActivity's
        // fragments.
        View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoFragment).findFirst().get().getView();
        waitFor(() -> rows(tab) == 4);
        assertTrue(texts(tab).contains("三分钟学会做凉面"));
        BGARefreshLayout refresh = tab.findViewById(R.id.refresh_view);
        refresh.beginLoadingMore();
        // Four rows first, load more adds one to make five, and a refresh goes back to four.
        waitFor(() -> rows(tab) == 5);
        refresh.beginRefreshing();
        waitFor(() -> rows(tab) == 4);

        // Scrolling to the top and idling lays out row 0, so its view holder exists for the tap.
        list(tab).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list(tab).findViewHolderForAdapterPosition(0).itemView);
        Intent open = nextStarted();
        assertEquals(ArticleDetails_WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://newsapp.example/article/101.html", open.getStringExtra("url"));
        // The video opens as an article page, with its url and category_id 88888 as extras.
        assertEquals(88888, open.getIntExtra("category_id", 0));
    }

    @Test
    public void searchResultsPageOnNewSearchAndRecordIt() throws Exception {
        // Search_str carries the keyword in the launching intent.
        Search_ResultsActivity results = TestSupport.launch(new Intent(app, Search_ResultsActivity.class).putExtra("Search_str", "城市"));
        View page = results.getWindow().getDecorView();
        waitFor(() -> rows(page) == 4);
        ((BGARefreshLayout) results.findViewById(R.id.refresh_view)).beginLoadingMore();
        waitFor(() -> rows(page) == 5);

        EditText et = results.findViewById(R.id.et);
        et.setText("手机");
        tap(results.findViewById(R.id.tv_search));
        // A new keyword replaces the list with that search's two rows.
        waitFor(() -> rows(page) == 2);
        assertTrue(texts(list(page)).contains("手机拍照的五个小技巧"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The history holds only the keyword typed on this page, not the one passed in the intent.
        assertEquals("手机|", texts(search.findViewById(R.id.listview)));

        // an empty keyword: the server refuses it and the page shows that nothing was found
        et.setText("");
        tap(results.findViewById(R.id.tv_search));
        waitFor(() -> results.findViewById(R.id.article_noinfo).getVisibility() == View.VISIBLE);
        // The empty keyword also brings the toast that asks for search input.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedSearchHistoryStaysDeletedWhenSearchReopens() throws Exception {
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class).setup();
        tap(first.get().findViewById(R.id.tv_search));
        // Searching with nothing typed starts no screen and only shows a toast.
        assertNull(nextStarted());
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        for (String kw : new String[]{"凉面", "夜市"}) {
            ((EditText) first.get().findViewById(R.id.et)).setText(kw);
            tap(first.get().findViewById(R.id.tv_search));
        }
        ListView history = first.get().findViewById(R.id.listview);
        // Newest first. Each poll pauses and resumes the screen before it reads the list, which
        // gives the screen a chance to refresh it.
        waitFor(() -> texts(first.pause().resume().get().findViewById(R.id.listview)).equals("夜市|凉面|"));
        // Tapping img on row 0 deletes that entry, which is the latest keyword.
        tap(history.getChildAt(0).findViewById(R.id.img));

        ActivityController<SearchActivity> again = Robolectric.buildActivity(SearchActivity.class).setup();
        // A new SearchActivity still lacks the deleted keyword, so the deletion reached storage.
        waitFor(() -> texts(again.pause().resume().get().findViewById(R.id.listview)).equals("凉面|"));
    }

    @Test
    public void activityTabShowsItsPageGoesBackWithinItAndItsBridgeOpensInvite() throws Exception {
        // activity_status is set and user 100001 logged in before MainActivity is built, so the
        // tab reads both.
        SPUtil.getInstance().setInt_no("activity_status", 1);
        TestSupport.logIn("100001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.radio_three));
        WebView web = main.findViewById(R.id.webView1);
        String home = shadowOf(web).getLastLoadedUrl();
        // The home URL carries the device id and uid as query parameters; the assertion message is
        // the URL itself.
        assertTrue(home, home.startsWith("https://") && home.endsWith("/app/main_place/index?device_id=dev100001&uid=100001"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, home);
        // History entries are pushed by hand because the shadow WebView does not navigate; with
        // only the home page, the back arrow stays gone.
        shadowOf(web).pushEntryToHistory(home);
        assertEquals(View.GONE, main.findViewById(R.id.img_back).getVisibility());
        String rules = home.replace("index", "rules");
        // Going to the rules page through the client makes the back arrow appear.
        client.shouldOverrideUrlLoading(web, rules);
        client.onPageFinished(web, rules);
        shadowOf(web).pushEntryToHistory(rules);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_back).getVisibility());

        // The page consumes back: onKeyDown returns true, the WebView is on home again, and no
        // screen starts.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(home, web.getUrl());
        assertNull(nextStarted());

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The interface registered as android is called by reflection, the way the page would call
        // it; setAccessible allows the call when its class is not public.
        Method invite = bridge.getClass().getMethod("redirectInvite");
        invite.setAccessible(true);
        invite.invoke(bridge);
        // The call switches the bottom bar to radio_four, and the visible InviteFragment follows.
        waitFor(() -> ((RadioGroup) main.findViewById(R.id.radio)).getCheckedRadioButtonId() == R.id.radio_four);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InviteFragment && f.isVisible()));
    }
}
