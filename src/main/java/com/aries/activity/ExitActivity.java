/*
 * Shows a page for leaving the app that also previews two articles. bindEvent reads the stored
 * device and user ids and asks ExitPresenter for an article list. The presenter answers through
 * GetExitDataSuccess or requestFailture. The success path keeps the list in mBean and fills the
 * two preview rows from entries 0 and 1. All clicks go through onClick: one button calls
 * ActivityPageManager.exit(), the other button and the outer layout close this page, and the two
 * rows open their article once mBean is set.
 */
package com.aries.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.baseview.IExitView;
import com.aries.bean.ArticleListBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.ExitPresenter;
import com.aries.utils.GlideUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

public class ExitActivity extends BaseActivity implements View.OnClickListener, IExitView {
    @BindView(R.id.btn_out)
    ImageView btnOut;
    @BindView(R.id.btn_in)
    ImageView btnIn;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.imag_thumb)
    ImageView imagThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.imag_thumb2)
    ImageView imagThumb2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Holds the last article list received. It stays null until GetExitDataSuccess runs, and
     * Jump_Article checks it for that reason.
     */
    private ArticleListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter is given this activity as its view, so its results arrive in the IExitView
        // callbacks below.
        return new ExitPresenter(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        //请求该页面数据
        String device_id = SPUtil.getInstance().getString("device_id");
        // Both ids are read from SPUtil storage and passed to the presenter unchanged.
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((ExitPresenter) mPresenter).doExitData(device_id, user_uid);
    }

    /**
     * Five views share this handler. btn_in and the outer rl both only close the page.
     */
    @OnClick({R.id.btn_out, R.id.btn_in,R.id.rl1,R.id.rl2,R.id.rl})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_out:
                Exit();
                break;
            case R.id.btn_in:
                finish();
                break;
            case R.id.rl1:
                Jump_Article(0);
                break;
            case R.id.rl2:
                Jump_Article(1);
                break;
            case R.id.rl:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animation resources turns off the closing transition. Every close
        // path goes through this override, including btn_in and rl.
        overridePendingTransition(0,0);
    }


    //退出APP
    public void Exit() {
        ActivityPageManager.getInstance().exit();
    }

    //跳转文章详情，文章未加载时不跳转
    public void Jump_Article(int i) {
        // Taps on the preview rows do nothing until the list has arrived.
        if (mBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Index 0 comes from rl1 and index 1 from rl2, matching the rows filled in
        // GetExitDataSuccess. The article's link, id, category and type go to the detail page
        // under these keys.
        bundle.putString("url", mBean.getBody().getList().get(i).getLink_url());
        bundle.putInt("id", mBean.getBody().getList().get(i).getId());
        bundle.putInt("category_id",mBean.getBody().getList().get(i).getCategory_id());
        bundle.putInt("type",mBean.getBody().getList().get(i).getType());
        PageJumpUtil.junmp(this, ArticleDetails_WebActivity.class, bundle, false);
    }

    @Override
    public void GetExitDataSuccess(ArticleListBean mBean) {
        // Keeping the bean lets later row taps read the same entries that are on screen.
        this.mBean = mBean;
        tvTitle.setText(mBean.getBody().getList().get(0).getTitle());
        tvTitle2.setText(mBean.getBody().getList().get(1).getTitle());

        // The source and release time are joined with two spaces and passed through Html.fromHtml,
        // so any HTML markup in either field is rendered rather than shown as text.
        tv.setText(Html.fromHtml(mBean.getBody().getList().get(0).getSource() + "  " + mBean.getBody().getList().get(0).getRelease_time()));
        tv2.setText(Html.fromHtml(mBean.getBody().getList().get(1).getSource() + "  " + mBean.getBody().getList().get(1).getRelease_time()));
        // Each thumbnail is loaded from its entry's thumb URL into the matching image view through
        // GlideUtil.
        GlideUtil.glide(mContext, mBean.getBody().getList().get(0).getThumb_url(), imagThumb);
        GlideUtil.glide(mContext, mBean.getBody().getList().get(1).getThumb_url(), imagThumb2);
    }

    @Override
    public void requestFailture(String error) {
        // A failed request only shows a short toast. The preview rows keep whatever the layout
        // shows by default.
        ToastUtils.showShort(error);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }
}
