/*
 * Shows article search results for a query passed in the starting Intent and lets the user search
 * again, refresh, or page through the results. Every request hashes a fixed prefix, the query text
 * and the page number into an MD5 token, then passes the device id, user id, token, query and page
 * to the presenter. The presenter answers through GetSearchList or requestFailture, and both read
 * the shared page field to decide whether to replace, extend or roll back the results. A new
 * search also rewrites a saved history of recent queries, newest first, trimmed toward five
 * entries.
 */
package com.aries.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.adapter.ArticleAdapter;
import com.aries.baseview.ISearchView;
import com.aries.bean.ArticleListBean;
import com.aries.bean.SearchInfo;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.SearchPresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.SaveClassUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the refresh layout's delegate, so pulling down reloads page 1 and pulling up asks for
 * the next page; it also receives the presenter's search callbacks.
 */
public class Search_ResultsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, ISearchView {
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * Current query text, taken from the Intent at start and replaced by the trimmed edit text on
     * each new search.
     */
    private String str = "";
    private String device_id = "";
    private String uid = "";
    private String token = "";
    /**
     * One-based page of the latest request; the result and failure callbacks read it to choose
     * between replacing and appending.
     */
    private int page = 1;//翻页
    @BindView(R.id.article_noinfo)
    LinearLayout articleNoinfo;
    /**
     * List behind the adapter; it stays null until the first successful response, and after that
     * the same instance is cleared and refilled.
     */
    private List<ArticleListBean.BodyBean.ListBean> body;
    /**
     * In-memory copy of the stored history, reloaded from storage on every Search call.
     */
    private ArrayList<SearchInfo> mArtList_Record = new ArrayList<>();//历史搜索记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search__results);
        ButterKnife.bind(this);

        // Requires the "Search_str" extra: a missing bundle fails here, and a missing key leaves
        // str null so the next lines fail.
        str = getIntent().getExtras().getString("Search_str");

        et.setText(str);
        // Puts the cursor after the prefilled query.
        et.setSelection(str.length());

        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        try {
            // Ties the token to the query and the page, e.g. query "news" on page 1 hashes the
            // prefix followed by "news1"; if MD5 is unavailable the error is only logged and token
            // keeps its previous value.
            token = MD5Utils.MD5Encode("YOUR_SEARCH_TOKEN_SALT_" + str + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((SearchPresenter) mPresenter).doSearch(device_id, uid, token, str, page);

    }

    @Override
    public BasePresenter getPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void initView() {
        // Routes pull gestures to the two delegate methods below.
        refreshView.setDelegate(this);
        // The true argument enables pull-up loading more, without which
        // onBGARefreshLayoutBeginLoadingMore would not be reached.
        BGAMeiTuanRefreshViewHolder refreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, true);
        refreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        refreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        refreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);//刷新视图背景颜色
        refreshView.setRefreshViewHolder(refreshViewHolder);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // GetSearchList calls into this adapter, so it must exist before any search result
        // arrives.
        articleAdapter = new ArticleAdapter();
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Indexes body, the same list handed to the adapter through setData, so a click
                // position maps to the item shown.
                bundle.putString("url", body.get(position).getLink_url());
                bundle.putInt("id", body.get(position).getId());
                bundle.putInt("category_id", body.get(position).getCategory_id());//类别
                bundle.putInt("type", body.get(position).getType());
                PageJumpUtil.junmp(Search_ResultsActivity.this, ArticleDetails_WebActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void bindEvent() {
        // Lets the keyboard's Enter key start a search, matching a tap on the search text.
        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                //修改回车键功能
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of the focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trims the typed text before Search, so the request and the saved history use
                    // the same string.
                    str = et.getText().toString().trim();
                    Search();
                    // Returning true consumes the Enter press so no further handling of it
                    // happens.
                    return true;
                }
                // Other keys and key-up events go on to default handling.
                return false;
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //刷新
        page = 1;
        try {
            // Refresh always goes back to page 1, so the token is recomputed for page 1.
            token = MD5Utils.MD5Encode("YOUR_SEARCH_TOKEN_SALT_" + str + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((SearchPresenter) mPresenter).doSearch(device_id, uid, token, str, page);
        // Closes the refresh indicator after 2300 ms on a timer, whether or not a response has
        // come back.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //加载
        page++;
        try {
            // Token for the page just incremented, e.g. page 2 after the first load.
            token = MD5Utils.MD5Encode("YOUR_SEARCH_TOKEN_SALT_" + str + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((SearchPresenter) mPresenter).doSearch(device_id, uid, token, str, page);
        // Ends the loading-more indicator after 1000 ms on a timer.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        }, 1000);
        return true;//返回 true 表示可以加载更多，否则不加载
    }

    /**
     * Created in initView and fed by GetSearchList.
     */
    private ArticleAdapter articleAdapter;

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                // Same path as the Enter key: trim the text, then search.
                str = et.getText().toString().trim();
                Search();
                break;
        }
    }

    /**
     * 执行搜索并更新搜索历史
     */
    public void Search() {

        // A new search starts at page 1 so that GetSearchList clears earlier results rather than
        // appending.
        page = 1;
        try {
            token = MD5Utils.MD5Encode("YOUR_SEARCH_TOKEN_SALT_" + str + page);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((SearchPresenter) mPresenter).doSearch(device_id, uid, token, str, page);

        // Loads the stored history under the key "Search_List"; a null result is replaced with an
        // empty list below.
        mArtList_Record = new SaveClassUtil<SearchInfo>().readListFromSdCard("Search_List");

        if (mArtList_Record == null) {
            mArtList_Record = new ArrayList<>();
        }
        // Drops an earlier entry with the same title, so that the query moves to the front instead
        // of appearing twice.
        for (int i = 0; i < mArtList_Record.size(); i++) {
            if (str.equals(mArtList_Record.get(i).getTitle())) {
                mArtList_Record.remove(i);
            }
        }
        // Only the title field of SearchInfo is filled; the other two are empty.
        mArtList_Record.add(0, new SearchInfo("", str, ""));

        // With five distinct stored titles, adding a new query gives six entries, and the oldest
        // one at the end is removed, leaving five.
        if (mArtList_Record.size() > 5) {
            mArtList_Record.remove(mArtList_Record.size() - 1);
        }
        //将对象集合序列化到文件中
        new SaveClassUtil<SearchInfo>().writeListIntoSDcard("Search_List", mArtList_Record);
    }

    @Override
    public void GetSearchList(ArticleListBean listBean) {
        // The first response keeps the list instance from the bean; later responses reuse it so
        // the adapter keeps the same list.
        if (body == null) {
            body = listBean.getBody().getList();
        } else {
            // Page 1 (a new search or a refresh) replaces the content; later pages append, e.g.
            // page 3 adds its items after those of pages 1 and 2.
            if (page == 1) body.clear();
            body.addAll(listBean.getBody().getList());
        }
        articleAdapter.setData(body);
        articleAdapter.notifyDataSetChanged();
        // Any successful response hides the empty placeholder and shows the list.
        articleNoinfo.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
        // A failed first page empties the results and shows the placeholder; a failed later page
        // keeps the shown items and steps page back.
        if (page == 1) {
            if (body != null) {
                body.clear();
            }
            articleNoinfo.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            page--;//加载更多失败，下次仍加载这一页
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }
}
