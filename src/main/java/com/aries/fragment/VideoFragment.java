/*
 * Shows a paged article list in a RecyclerView inside a pull-to-refresh layout and opens a tapped
 * row in ArticleDetails_WebActivity. bindEvent requests page 1, pull-down resets to page 1 and
 * pull-up moves to the next page, and every request carries a token rebuilt from the uid and the
 * current page. HomePagePresenter answers through the IHomePageView callbacks, where
 * GetArticleListSuccess merges the page into the shared list that both the adapter and the item
 * click handler read. The refresh handlers reuse the uid and device_id that bindEvent reads from
 * SPUtil.
 */
package com.aries.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.activity.SearchActivity;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.adapter.VideoAdapter;
import com.aries.baseview.IHomePageView;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.dialog.DialogLogin;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.HomePagePresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class VideoFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IHomePageView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;

    private VideoAdapter mVideoAdapter;
    /**
     * token holds the most recently computed request token; uid and device_id are filled in
     * bindEvent and reused by each later request.
     */
    private String token = "", uid = "", device_id = "";
    /**
     * Page number sent with each request; starts at 1, is set back to 1 by pull-down and
     * incremented by pull-up, and GetArticleListSuccess reads it to choose between replacing and
     * appending.
     */
    private int p = 1;
    /**
     * Rows currently shown; null until the first successful response, and indexed by adapter
     * position in the click handler, so its order has to match what the adapter displays.
     */
    private List<ArticleListBean.BodyBean.ListBean> list;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_fragmet;
    }

    @Override
    public BasePresenter getPresenter() {
        return new HomePagePresenter(getActivity());
    }

    @Override
    public void initView() {
        // Registers this fragment so the layout calls onBGARefreshLayoutBeginRefreshing and
        // onBGARefreshLayoutBeginLoadingMore.
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);

    }

    @Override
    public void bindEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mVideoAdapter = new VideoAdapter();
        recyclerView.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The clicked position is looked up in list, and the link, id, category and type
                // are passed to the detail page under these keys.
                bundle.putString("url", list.get(position).getLink_url());
                bundle.putInt("id", list.get(position).getId());
                bundle.putInt("category_id", list.get(position).getCategory_id());
                bundle.putInt("type", list.get(position).getType());
                PageJumpUtil.junmp(getActivity(), ArticleDetails_WebActivity.class, bundle, false);
            }
        });
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        // An empty stored uid is replaced by "0", so the token input and the request always carry
        // a uid value.
        if ("".equals(uid)) {
            uid = "0";
        }
        try {
            // The token input joins a fixed prefix, the uid, the constant "88888" and the page,
            // e.g. uid "0" and page 1 give prefix + "0" + "88888" + "1" before hashing; if hashing
            // throws, token keeps its previous value.
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_" + uid + "88888" + p);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, "88888", p + "", token);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Returning to page 1 makes GetArticleListSuccess clear the list before adding the
        // response.
        p = 1;
        try {
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_" + uid + "88888" + p);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, "88888", p + "", token);
        // The refresh header is closed after a fixed 2300 ms, independent of when the response
        // arrives.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the token is computed so the token and the page number sent
        // match.
        p++;
        try {
            token = MD5Utils.MD5Encode("ARTICLE_LIST_TOKEN_SALT_" + uid + "88888" + p);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter) mPresenter).doGetArticleList(device_id, "88888", p + "", token);
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        }, 1000);
        // Returning true keeps the load-more footer showing until endLoadingMore runs 1000 ms
        // later.
        return true;
    }

    /**
     * Tapping the search field opens SearchActivity only when the stored is_login flag is true;
     * otherwise a login dialog is shown.
     */
    @OnClick({R.id.et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et:
                if (SPUtil.getInstance().getBoolean("is_login"))
                    PageJumpUtil.junmp(getActivity(), SearchActivity.class, false);
                else new DialogLogin(getActivity()).show();
                break;
        }
    }

    @Override
    public void GetListSuccess(CategoryListBean categoryListBean) {

    }

    @Override
    public void GetArticleListSuccess(ArticleListBean articleListBean) {
        // The first response adopts the returned list as is; later ones clear it on page 1 and
        // otherwise append, e.g. with p = 3 the third page's rows go after the existing ones.
        if (list == null) {
            list = articleListBean.getBody().getList();
        } else {
            if (p == 1) list.clear();
            list.addAll(articleListBean.getBody().getList());
        }
        // The adapter receives the same list object each time and is then told to redraw every
        // row.
        mVideoAdapter.setData(list);
        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void noNet() {

    }

    @Override
    public void requestFailture(String msg) {
        // Request failures are only reported as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }
}
