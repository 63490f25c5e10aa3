/*
 * Shows one category's articles in a pull-to-refresh RecyclerView and loads them page by page
 * through HomePagePresenter. The category id must be set with SetID before the view is created,
 * because bindEvent already sends the first page request. Each request, whether first load,
 * refresh or load-more, recomputes an MD5 token from a fixed prefix, the user id, the category id
 * and the page number, and sends it with the stored device id. Responses reach
 * GetArticleListSuccess, which replaces or extends the shared list depending on the current page.
 * Tapping a row opens ArticleDetails_WebActivity with that row's fields.
 */
package com.aries.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.adapter.ArticleAdapter;
import com.aries.baseview.IHomePageView;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.HomePagePresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ArticleFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IHomePageView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;

    private ArticleAdapter articleAdapter;
    private List<ArticleListBean.BodyBean.ListBean> list;
    /**
     * Category id used in every request and token; it stays empty until SetID is called.
     */
    private String id="";
    private String token="";
    private String uid ="";
    private String device_id="";
    /**
     * Current page, starting at 1. It is also part of the token, so it must change before the
     * token is rebuilt.
     */
    private int p=1;

    public void SetID(String id){
        this.id=id;
    }
    @Override
    public BasePresenter getPresenter() {
        return new HomePagePresenter(getActivity());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public void initView() {
        //初始刷新控件
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder holder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
        holder.setPullDownImageResource(R.mipmap.loading1);
        holder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        holder.setRefreshingAnimResId(R.drawable.data_load);
        holder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(holder);

    }

    @Override
    public void bindEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        articleAdapter=new ArticleAdapter();
        recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new ArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                // position indexes list, which is set only once the first page has arrived; the
                // adapter shows that same list.
                bundle.putString("url",list.get(position).getLink_url());
                bundle.putInt("id",list.get(position).getId());
                bundle.putInt("category_id",list.get(position).getCategory_id());
                bundle.putInt("type",list.get(position).getType());
                PageJumpUtil.junmp(getActivity(), ArticleDetails_WebActivity.class,bundle,false);
            }
        });
        device_id= SPUtil.getInstance().getString("device_id");
        uid=SPUtil.getInstance().getString("user_uid");
        // An empty uid is sent as "0". For example, with category id "12" on page 1, the hashed
        // text is the fixed prefix followed by "0", "12" and "1".
        if ("".equals(uid)){
            uid="0";
        }
        try {
            // If MD5Encode throws, token keeps its previous value (empty on the first call) and
            // the request is still sent.
            token= MD5Utils.MD5Encode("article_list_token2019jnredhytt_"+uid+id+p);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter)mPresenter).doGetArticleList(device_id,id,p+"",token);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so GetArticleListSuccess clears the list before adding the
        // new rows.
        p=1;
        try {
            token= MD5Utils.MD5Encode("article_list_token2019jnredhytt_"+uid+id+p);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((HomePagePresenter)mPresenter).doGetArticleList(device_id,id,p+"",token);
        // The spinner closes after a fixed 2.3 s, whenever the response arrives.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // The page advances before the token is built, so the token matches the page
            // requested.
            p++;
            try {
                token= MD5Utils.MD5Encode("article_list_token2019jnredhytt_"+uid+id+p);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            ((HomePagePresenter)mPresenter).doGetArticleList(device_id,id,p+"",token);
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.endLoadingMore();
                }
            }, 1000);

        // Returning true tells the layout a load-more is under way; the 1 s timer below ends it.
        return true;
    }

    @Override
    public void GetListSuccess(CategoryListBean bean) {

    }

    @Override
    public void GetArticleListSuccess(ArticleListBean bean) {
        // The first response adopts the bean's list object directly. Later, page 1 clears it and
        // other pages append; for example, pages 1 and 2 of 10 rows each leave 20 rows.
        if (list==null) {
            list =bean.getBody().getList();
        }else {
            if (p==1){
                list.clear();
            }
            list.addAll(bean.getBody().getList());
        }
        // The adapter receives the same list instance that the row click handler reads.
        articleAdapter.setData(list);
        articleAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

}
