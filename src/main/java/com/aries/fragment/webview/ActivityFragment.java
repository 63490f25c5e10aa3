/*
 * Hosts a WebView with a back button, a title bar and an error panel, loading a start URL built
 * from the stored device_id and user_uid. The WebViewClient switches between the page and the
 * error panel as loads start or fail, loads every link inside the same WebView, and hides the back
 * button on the start URL. Page JavaScript can call two methods exposed as "android"; each runs on
 * the UI thread and returns early unless the current page has the start URL's scheme, host and
 * port. onResume reloads at most once every five seconds, and onDestroy destroys the WebView.
 */
package com.aries.fragment.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.MainActivity;
import com.aries.fragment.BaseFragment;
import com.aries.presenter.BasePresenter;
import com.aries.utils.JumpAPP;
import com.aries.utils.LogUtils;
import com.aries.utils.NetWorkUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.String_JudgeUtils;
import com.aries.utils.ToastUtils;
import com.aries.utils.WebViewUtil;
import com.umeng.analytics.MobclickAgent;

public class ActivityFragment extends BaseFragment {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_noinfo)
    LinearLayout layout_noinfo;
    @BindView(R.id.webView1)
    WebView mWebView;

    /**
     * Start URL, set in initView before initWebView loads it; also compared with the current URL
     * for back handling and the origin check.
     */
    private String mHtmlUrl = "";
    /**
     * Time in ms of the last onResume reload; starting at 0 lets the first resume reload.
     */
    private long mLastTime = 0;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_activity_fragmet;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mHtmlUrl = "https://api.example//app/main_place/index?device_id=" + SPUtil.getInstance().getString("device_id") + "&uid=" + SPUtil.getInstance().getString("user_uid");
        initWebView();
    }


    @OnClick({R.id.img_back, R.id.layout_noinfo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Steps back in WebView history; does nothing when there is no history.
                if (mWebView.canGoBack()) mWebView.goBack();
                break;
            case R.id.layout_noinfo:
                // The error panel retries only when a network is connected; otherwise a timeout
                // toast appears and the panel stays.
                if (!NetWorkUtil.isNetConnected(getActivity())) {
                    ToastUtils.showShort(mContext.getString(R.string.connect_timeout));
                } else {
                    mWebView.clearView();
                    mWebView.loadUrl(mHtmlUrl);
                }
                break;
        }
    }

    /**
     * Returns false for the back key when the WebView is on the start URL or has no history, and
     * true after stepping back or for any other key.
     */
    public boolean onKeyDownChild(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHtmlUrl.equals(mWebView.getUrl())) {
                return false;
            }
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        long now = System.currentTimeMillis();
        // Resumes less than 5000 ms after the last reload are skipped, e.g. a reload at 10000 and
        // a resume at 13000 differ by 3000 and return here.
        if (now - mLastTime < 5000) return;
        mLastTime = now;
        // mWebView is null after onDestroy or unbind, so the reload is guarded.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the WebView is destroyed and nulled, the JavaScript callbacks return early at
        // their null checks.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void bindEvent() {

    }

    private void initWebView() {
        WebViewUtil.configWebViewSetting(getActivity(), mWebView);
        // Local class whose @JavascriptInterface methods page scripts can call as
        // android.redirectInvite() and android.copyWxNum(...).
        class JsObject {
            @JavascriptInterface
            public void redirectInvite() {
                // JavaScript interface calls arrive off the UI thread, so the work is posted to
                // the UI thread before touching mWebView or the activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only while the current page shares the start URL's scheme, host and
                        // port; it then casts the host activity to MainActivity, switches to
                        // fragment 3 and logs a MobclickAgent event.
                        if (mWebView == null || !isHomeOrigin(mWebView.getUrl())) return;
                        ((MainActivity) getActivity()).goFragment(3);
                        MobclickAgent.onEvent(getActivity(), "Activity1", "立即收徒瓜分奖金");
                    }
                });
            }

            @JavascriptInterface
            public void copyWxNum(final String wxNum) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView == null || !isHomeOrigin(mWebView.getUrl())) return;
                        // Passes the string supplied by the page straight to JumpAPP.openQQ.
                        JumpAPP.openQQ(getActivity(), wxNum);
                    }
                });
            }
        }
        mWebView.addJavascriptInterface(new JsObject(), "android");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each load start hides the error panel and shows the WebView, so a retry that
                // succeeds displays the page again.
                layout_noinfo.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns automatic image loading back on once a page finishes if the settings had
                // it off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // The title is replaced only when it is non-empty and String_JudgeUtils.checkname
                // accepts it; otherwise the previous title stays.
                if (!TextUtils.isEmpty(view.getTitle()) && String_JudgeUtils.checkname(view.getTitle())) {
                    tv_title.setText(view.getTitle());
                }
                // Exact string match with the start URL, so the same page with a different query
                // string still shows the back button.
                if (mHtmlUrl.equals(url)) {
                    img_back.setVisibility(View.GONE);
                } else {
                    img_back.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error shows the panel, makes the WebView INVISIBLE, hides the back button
                // and resets the title to a fixed text.
                layout_noinfo.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
                img_back.setVisibility(View.GONE);
                tv_title.setText("活动主会场");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this WebView, and returning true stops the system
                // from handling the URL itself.
                LogUtils.e("跳转网页网址：", "" + url);
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(mHtmlUrl);
        LogUtils.e("活动主会场 Url =======", "" + mHtmlUrl);
    }

    /**
     * Only scheme, host and port are compared, so path and query are ignored; a null or empty url
     * returns false, and two URLs without an explicit port both report -1 and match.
     */
    private boolean isHomeOrigin(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(mHtmlUrl);
        return TextUtils.equals(page.getScheme(), home.getScheme())
                && TextUtils.equals(page.getHost(), home.getHost())
                && page.getPort() == home.getPort();
    }


}
