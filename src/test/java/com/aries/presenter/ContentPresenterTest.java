package com.aries.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.aries.TestSupport;
import com.aries.baseview.IHomePageView;
import com.aries.baseview.ISearchView;
import com.aries.baseview.ISplashActivity;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.bean.UpDateBean;
import com.aries.utils.GetSystemUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Start-up and content requests, each through its presenter, model and Retrofit service to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, Object> got = new LinkedHashMap<>();

    @Before
    public void setUp() {
        TestSupport.startServer();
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

    @Test
    public void splashGetsTheUpdateFlagForOldAndCurrentVersion() throws Exception {
        SplashPresenter splash = new SplashPresenter(context);
        splash.attach(view(ISplashActivity.class));

        splash.doGetData("0.9.5", "");
        UpDateBean old = await("GetDataSuccess");
        assertEquals(2, old.getBody().getUpdate());
        assertEquals("http://api.reader.example/download/reader-1.0.0.apk", old.getBody().getApp_update_url());

        splash.doGetData(GetSystemUtils.getCurrentVersion(context), "");
        assertEquals(0, this.<UpDateBean>await("GetDataSuccess").getBody().getUpdate());
    }

    @Test
    public void homePageListsCategoriesAndPagesOfTheirArticles() throws Exception {
        HomePagePresenter home = new HomePagePresenter(context);
        home.attach(view(IHomePageView.class));

        home.doGetList("");
        CategoryListBean.BodyBean.ListBean first = this.<CategoryListBean>await("GetListSuccess").getBody().getList().get(0);
        assertEquals("热点", first.getTitle());

        home.doGetArticleList("", first.getId() + "", "1", "");
        List<ArticleListBean.BodyBean.ListBean> page = this.<ArticleListBean>await("GetArticleListSuccess").getBody().getList();
        assertEquals(4, page.size());
        assertEquals("城市地铁新线路今日开通", page.get(0).getTitle());
        assertEquals(first.getId(), page.get(3).getCategory_id());

        home.doGetArticleList("", first.getId() + "", "2", "");
        assertEquals(2, this.<ArticleListBean>await("GetArticleListSuccess").getBody().getList().size());
    }

    @Test
    public void searchFindsTitlesWithTheKeyword() throws Exception {
        SearchPresenter search = new SearchPresenter(context);
        search.attach(view(ISearchView.class));

        search.doSearch("", "", "", "手机", 1);
        List<ArticleListBean.BodyBean.ListBean> found = this.<ArticleListBean>await("GetSearchList").getBody().getList();
        assertEquals(2, found.size());
        assertEquals("手机拍照的五个小技巧", found.get(1).getTitle());
    }
}
