package com.aries.presenter;

import static org.junit.Assert.assertEquals;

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

import java.util.List;

/** Start-up and content requests, each through its presenter, model and Retrofit service to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TestSupport.Calls calls = new TestSupport.Calls();

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void splashGetsTheUpdateFlagForOldAndCurrentVersion() throws Exception {
        SplashPresenter splash = new SplashPresenter(context);
        splash.attach(calls.view(ISplashActivity.class));

        splash.doGetData("0.9.5", "");
        UpDateBean old = calls.await("GetDataSuccess");
        assertEquals(2, old.getBody().getUpdate());
        assertEquals("http://api.reader.example/download/reader-1.0.0.apk", old.getBody().getApp_update_url());

        splash.doGetData(GetSystemUtils.getCurrentVersion(context), "");
        assertEquals(0, calls.<UpDateBean>await("GetDataSuccess").getBody().getUpdate());
    }

    @Test
    public void homePageListsCategoriesAndPagesOfTheirArticles() throws Exception {
        HomePagePresenter home = new HomePagePresenter(context);
        home.attach(calls.view(IHomePageView.class));

        home.doGetList("");
        CategoryListBean.BodyBean.ListBean first = calls.<CategoryListBean>await("GetListSuccess").getBody().getList().get(0);
        assertEquals("热点", first.getTitle());

        home.doGetArticleList("", first.getId() + "", "1", "");
        List<ArticleListBean.BodyBean.ListBean> page = calls.<ArticleListBean>await("GetArticleListSuccess").getBody().getList();
        assertEquals(4, page.size());
        assertEquals("城市地铁新线路今日开通", page.get(0).getTitle());
        assertEquals(first.getId(), page.get(3).getCategory_id());

        home.doGetArticleList("", first.getId() + "", "2", "");
        assertEquals(2, calls.<ArticleListBean>await("GetArticleListSuccess").getBody().getList().size());
    }

    @Test
    public void searchFindsTitlesWithTheKeyword() throws Exception {
        SearchPresenter search = new SearchPresenter(context);
        search.attach(calls.view(ISearchView.class));

        search.doSearch("", "", "", "手机", 1);
        List<ArticleListBean.BodyBean.ListBean> found = calls.<ArticleListBean>await("GetSearchList").getBody().getList();
        assertEquals(2, found.size());
        assertEquals("手机拍照的五个小技巧", found.get(1).getTitle());
    }
}
