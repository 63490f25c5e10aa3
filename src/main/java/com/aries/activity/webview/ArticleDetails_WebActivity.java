/*
 * Shows an article page in a WebView, asks ArticleDetailsPresenter for that page's metadata, and
 * uses the reply to drive a price bar and share buttons. initView reads stored ids and intent
 * extras, then initWebView wires a JS bridge, a progress and fullscreen-video client and a page
 * client before loading the url. Every page start clears is_ready, signs an MD5 token and calls
 * doInitAtc; GetDataSuccess sets is_ready and replaces id and category_id. A share tap sets
 * Share_type and calls GetShareData, which needs is_ready, login and storage permissions before
 * doShareAtc. GetShareDataSuccess then copies the link or shares with a downloaded thumbnail, and
 * logs the share 2.5 seconds later.
 */
package com.aries.activity.webview;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.BaseActivity;
import com.aries.activity.MainActivity;
import com.aries.baseview.IArticleDetailsView;
import com.aries.bean.ArticeShareBean;
import com.aries.bean.ArticleDetailsBean;
import com.aries.dialog.DialogLogin;
import com.aries.listener.PermissionListener;
import com.aries.presenter.ArticleDetailsPresenter;
import com.aries.presenter.BasePresenter;
import com.aries.utils.DESUtil;
import com.aries.utils.LogUtils;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ShareUtils;
import com.aries.utils.ToastUtils;
import com.aries.utils.WebViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class ArticleDetails_WebActivity extends BaseActivity implements IArticleDetailsView {

    //请求签名用的盐值
    private static final String TOKEN_SALT = "YOUR_TOKEN_SALT";

    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    @BindView(R.id.title_imag_back)
    ImageView titleImagBack;
    @BindView(R.id.imag_down)
    ImageView imagDown;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.rl_pop_new)
    TextView rlPopNew;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.progress)
    ProgressBar mProgressBar;
    @BindView(R.id.webView1)
    WebView mWebView;
    @BindView(R.id.video)
    FrameLayout mvideo;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.img_link)
    ImageView imgLink;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.img_pyq)
    ImageView imgPyq;
    @BindView(R.id.layout_bootom)
    RelativeLayout layoutBootom;
    @BindView(R.id.layout_xian)
    View layoutXian;
    @BindView(R.id.img_gajia)
    ImageView imgGajia;
    @BindView(R.id.tv_gaijia)
    TextView tvGaijia;
    @BindView(R.id.tv_fresh)
    TextView tvFresh;
    @BindView(R.id.tv_fresh2)
    TextView tvFresh2;
    @BindView(R.id.img_gajia_bg)
    RelativeLayout imgGajiaBg;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    /**
     * initView overwrites this with the "url" extra and nothing changes it afterwards, so a retry
     * tap always reloads the launch page, even after the WebView has navigated elsewhere.
     */
    private String mHtmlUrl = "http://www.baidu.com/";//要加载的页面地址
    private Bitmap mBitmap;

    private String device_id = "";
    private String uid = "";
    private String token = "";
    /**
     * Starts as the launch url and is overwritten in onPageStarted whenever a different page
     * starts, so share tokens and requests use the page most recently started.
     */
    private String url = "";
    /**
     * id, category_id and type come from the extras, but GetDataSuccess later replaces id and
     * category_id with the values returned by the server.
     */
    private int id = 0;
    private int category_id = 0;
    private int type = 0;
    /**
     * Set false at every page start and true in GetDataSuccess. While it is false, GetShareData
     * does nothing, so share taps made before the metadata arrives are ignored without any
     * message.
     */
    private boolean is_ready = false;
    /**
     * Read again later, asynchronously, in GetShareDataSuccess and in the delayed share log, so a
     * second tap before the reply arrives changes which share is performed.
     */
    private String Share_type = "1";//1、好友  2、朋友圈  3、复制链接
    private String title = "";//分享标题
    private String description = "";//描述
    private String share_url = "";
    private String thumb_url = "";
    private int is_share_video = 0; // 是否分享视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details__web);
        ButterKnife.bind(this);
    }

    /**
     * Other methods cast mPresenter to ArticleDetailsPresenter, so the presenter in use must be of
     * that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return new ArticleDetailsPresenter(this);
    }

    @Override
    public void accountError() {
    }

    @Override
    public void noNet() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        // The ids come from SPUtil, while the page and article fields come from the intent extras,
        // which must be present because the bundle is used without a null check.
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        mHtmlUrl = url;
        id = bundle.getInt("id");
        category_id = bundle.getInt("category_id");
        type = bundle.getInt("type");
        initWebView();
        if (type == 1) {
            imgGajiaBg.setVisibility(View.GONE);
        } else {
            imgGajiaBg.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView() {
        //配置WebView的一些参数
        WebViewUtil.configWebViewSetting(this, mWebView);
        //首先创建一个与接口向对应的JS类
        class JsObject {
            @JavascriptInterface
            public void gotoFirst() {
                //跳首页
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle mbBundle = new Bundle();
                        mbBundle.putInt("position", 0);
                        PageJumpUtil.junmp(ArticleDetails_WebActivity.this, MainActivity.class, mbBundle, true);
                    }
                });
            }
        }
        //设置WebView与JS类交互的接口
        mWebView.addJavascriptInterface(new JsObject(), "android");
        mWebView.setWebChromeClient(new ArticleDetails_WebActivity.DefaultWebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                layoutNoinfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);

                // Cleared before the request so sharing stays disabled until GetDataSuccess
                // answers for this page.
                is_ready = false;
                if (ArticleDetails_WebActivity.this.url.equals(url)) {
                    try {
                        token = MD5Utils.MD5Encode("get_article_data_token" + TOKEN_SALT + id + type + ArticleDetails_WebActivity.this.url + category_id);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    ((ArticleDetailsPresenter) mPresenter).doInitAtc(device_id, uid, token, id, category_id, type, ArticleDetails_WebActivity.this.url);
                } else {
                    ArticleDetails_WebActivity.this.url = url;
                    ((ArticleDetailsPresenter) mPresenter).doInitAtc(device_id, uid, "", 0, 0, 0, ArticleDetails_WebActivity.this.url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载完成后开启图片自动加载
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The no-info layout is clickable, and a tap reloads mHtmlUrl.
                layoutNoinfo.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("跳转网页网址：", url + "");
                view.loadUrl(url);
                return true;
            }
        });

        // The load starts only after both clients are set, so the first page start reaches
        // onPageStarted and triggers doInitAtc.
        mWebView.loadUrl(mHtmlUrl);
        LogUtils.e("Web页面 Url =======", mHtmlUrl + "");
    }

    private class DefaultWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mProgressBar.setProgress(newProgress);
            // The bar is hidden from 80 percent onward. At 79 it is still shown, and at 80 it
            // disappears.
            if (newProgress >= 80) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The callback is stored so quitFullScreen can tell the WebView the custom view was
            // closed. The video view lives in mvideo while the WebView is hidden.
            customViewCallback = callback;
            mWebView.setVisibility(View.GONE);
            mvideo.addView(view);
            //横屏全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public void onHideCustomView() {
            quitFullScreen();
        }
    }

    /**
     * Undoes onShowCustomView: it clears the fullscreen flag through the window attributes,
     * notifies the stored callback, returns to portrait and moves the video out of mvideo. Both
     * onHideCustomView and the back key in landscape call it.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (null != customViewCallback) {
            customViewCallback.onCustomViewHidden();
        }
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mvideo.removeAllViews();
        mWebView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.title_imag_back, R.id.img_link, R.id.img_wx, R.id.img_pyq, R.id.layout_noinfo, R.id.rl_pop_new, R.id.imag_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_link://分享,复制链接
                // Share_type is set before GetShareData because both the token in onGranted and
                // the later success callback read it.
                Share_type = "3";
                GetShareData();
                break;
            case R.id.img_wx://分享微信好友
                Share_type = "1";
                GetShareData();
                // category_id is compared as text against "88888" to pick the analytics label.
                // Otherwise type 1 selects the first label and any other type selects the second.
                if ("88888".equals(category_id + "")) {
                    MobclickAgent.onEvent(this, "HomePage", "视频文章分享_好友");
                } else {
                    if (type == 1) {
                        MobclickAgent.onEvent(this, "HomePage", "普通文章分享_好友");
                    } else {
                        MobclickAgent.onEvent(this, "HomePage", "高价文章分享_好友");
                    }
                }
                break;
            case R.id.img_pyq://分享朋友圈
                Share_type = "2";
                GetShareData();
                if ("88888".equals(category_id + "")) {
                    MobclickAgent.onEvent(this, "HomePage", "视频文章分享_朋友圈");
                } else {
                    if (type == 1) {
                        MobclickAgent.onEvent(this, "HomePage", "普通文章分享_朋友圈");
                    } else {
                        MobclickAgent.onEvent(this, "HomePage", "高价文章分享_朋友圈");
                    }
                }
                break;
            case R.id.layout_noinfo://网络加载失败
                // Retries the launch url, not necessarily the page whose load failed.
                mWebView.loadUrl(mHtmlUrl);
                break;
            case R.id.rl_pop_new://分享攻略
                Bundle mbundle = new Bundle();
                mbundle.putInt("jump_webview", 7);
                PageJumpUtil.junmp(ArticleDetails_WebActivity.this, WebViewActivity.class, mbundle, false);
                MobclickAgent.onEvent(this, "HomePage", "查看分享攻略");
                break;
            case R.id.title_imag_back://返回
                // The back arrow walks WebView history first and closes the activity only when
                // there is no history left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();//返回上一页面
                } else {
                    finish();
                }
                break;
            case R.id.imag_down:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //全屏状态退出全屏事件
                if (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE == getRequestedOrientation()) {
                    quitFullScreen();
                    return true;
                }
                //点击返回按钮事件
                if (mWebView.canGoBack()) {
                    mWebView.goBack();//返回上一个页面
                    return true;
                } else {
                    finish();//关闭当前页面
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by onShowCustomView and never cleared, so it stays null only until the first fullscreen
     * video.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Requested before each share request. A denial shows a toast and no request is sent.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Does nothing until is_ready is true. A user who is not logged in gets DialogLogin instead.
     * Otherwise the token is signed from uid, Share_type, id, type, url and category_id once
     * permissions are granted.
     */
    public void GetShareData() {
        if (is_ready) {
            if (SPUtil.getInstance().getBoolean("is_login")) {
                requestRuntimePermission(needPermissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        //有权限去请求获取数据
                        try {
                            token = MD5Utils.MD5Encode("get_share_data_token" + TOKEN_SALT + uid + Share_type + id + type + url + category_id);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        ((ArticleDetailsPresenter) mPresenter).doShareAtc(device_id, uid, token, id, category_id, type, url, Share_type);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        ToastUtils.showShort("请先打开手机读写权限");
                    }
                });
            } else {
                new DialogLogin(this).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView and nulls the field, so the null check keeps a second onDestroy
        // from touching a destroyed view.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void requestFailture(String request) {
        ToastUtils.showShort(request);
    }

    @Override
    public void GetDataSuccess(ArticleDetailsBean data) {
        // The server's id and category_id replace the current ones, so pages reached by links,
        // which were requested with zeros, still get proper ids for sharing.
        is_ready = true;
        id = data.getBody().getArticle_id();
        category_id = data.getBody().getCategory_id();
        // An empty price string hides the whole bottom bar. Otherwise each share button is shown
        // only when its switch is 1. Example: short 1, group 0, zone 1 shows the link and moments
        // buttons and hides the friend button.
        if (!"".equals(data.getBody().getPrice())) {
            layoutBootom.setVisibility(View.VISIBLE);
            tv_price2.setVisibility(View.VISIBLE);
            tv_price.setText(data.getBody().getPrice());
            if (data.getBody().getShort_url_switch() == 1) {
                imgLink.setVisibility(View.VISIBLE);
            } else {
                imgLink.setVisibility(View.GONE);
            }
            if (data.getBody().getGroup_url_switch() == 1) {
                imgWx.setVisibility(View.VISIBLE);
            } else {
                imgWx.setVisibility(View.GONE);
            }
            if (data.getBody().getZone_url_switch() == 1) {
                imgPyq.setVisibility(View.VISIBLE);
            } else {
                imgPyq.setVisibility(View.GONE);
            }
        } else {
            layoutBootom.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetShareDataSuccess(ArticeShareBean data) {
        // The share continues only when ShareUtils.isDownloadAPP returns true for the package it
        // is given. Otherwise the method returns without sharing.
        if (ShareUtils.isDownloadAPP(this, "com.tencent.mm", "请安装微信",
                "http://27.152.185.174/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk")) {
            SPUtil.getInstance().setString("share_name", data.getBody().getDefault_autograph());
            title = data.getBody().getTitle();
            description = data.getBody().getDescription();
            share_url = data.getBody().getShare_url();
            // The share url arrives DES-encrypted. If decrypt throws, the exception is swallowed
            // and share_url keeps the encrypted text.
            DESUtil desUtil1 = new DESUtil("YOUR_DES_KEY");
            try {
                share_url = desUtil1.decrypt(share_url);
            } catch (Exception e2) {
            }
            thumb_url = data.getBody().getThumb_url();
            is_share_video = data.getBody().getIs_share_video();
            // Type 3 only copies the link to the clipboard, so no thumbnail is downloaded.
            if (Share_type.equals("3")) {
                ClipboardManager cmb = (ClipboardManager) ArticleDetails_WebActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(share_url);
                ToastUtils.showShort("复制成功");
            } else {
                // The thumbnail is downloaded on a new thread because Android forbids network
                // calls on the main thread. The share itself goes back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mBitmap = ShareUtils.downloadBitmap(thumb_url);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed download falls back to the bundled loading picture, so
                                // CustomShare always receives a bitmap.
                                if (mBitmap == null) {
                                    mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                                }
                                // Share_type 1 maps to scene 0 (friend) and 2 maps to scene 1
                                // (moments).
                                if (Share_type.equals("1")) {
                                    ShareUtils.CustomShare(mContext, 0, title, share_url, description, mBitmap, is_share_video);
                                } else if (Share_type.equals("2")) {
                                    ShareUtils.CustomShare(mContext, 1, title, share_url, description, mBitmap, is_share_video);
                                }
                                // The bitmap is recycled as soon as CustomShare returns, so
                                // CustomShare must be finished with it by then.
                                ShareUtils.RecycleBitmap(mBitmap);
                                System.gc();
                                // Sends the share log 2500 ms after the share, and only when the
                                // "share_count" flag is false. Unlike the other two tokens, this
                                // one is signed without the url.
                                imgWx.postDelayed(new Runnable() {
                                    public void run() {
                                        if (!SPUtil.getInstance().getBoolean("share_count")) {
                                            try {
                                                token = MD5Utils.MD5Encode("send_share_log_token" + TOKEN_SALT + uid + Share_type + id + type + category_id);
                                                ((ArticleDetailsPresenter) mPresenter).doShareCount(device_id, uid, token, id, category_id, type, Share_type);
                                                SPUtil.getInstance().setBoolean("share_count", false);
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                }, 2500);
                            }
                        });
                    }
                }).start();
            }
        } else return;
    }
}
