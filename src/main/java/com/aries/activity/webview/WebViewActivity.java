/*
 * Opens one of several web pages in a WebView, chosen by the integer extra "jump_webview". Codes
 * 4, 6 and 10 load a URL passed in the extras; every other code joins NetUrl.BASE_WEBVIEW_URL with
 * the matching entry of PAGES. The same code also picks the header text from TITLES. initView sets
 * up the WebView and back button, and bindEvent then loads the page into it. The back key and back
 * button walk the WebView's history before closing the screen.
 */
package com.aries.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.aries.R;
import com.aries.activity.BaseActivity;
import com.aries.net.NetUrl;
import com.aries.presenter.BasePresenter;
import com.aries.utils.WebViewUtil;

/**
 * <p>描述：网页页面，jump_webview 决定页面；4、6、10 的地址由 banner_url、message_url、pop_url 传入</p>
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Indexed by the jump code, so it must stay the same length and order as TITLES. The null
     * slots at 4, 6 and 10 are never read, because those codes take their URL from the extras.
     */
    private static final String[] PAGES = {"agreement.html", "school.html", "income.html", "ranking.html", null,
            "withdrawal_rules.html", null, "share_guide.html", "apprentice_guide.html", "face_guide.html", null};
    /**
     * Holds eleven entries, one per code from 0 to 10; any code outside that range throws when the
     * title is set.
     */
    private static final String[] TITLES = {"用户协议", "白羊学堂", "收益明细", "排行榜", "活动", "提现规则",
            "消息详情", "分享攻略", "收徒攻略", "面对面收徒", "活动"};

    /**
     * Assigned in initView, so bindEvent and onBackPressed depend on initView having run first.
     */
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.webView1);
        WebViewUtil.configWebViewSetting(this, mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Turns image loading back on after each page finishes, in case WebViewUtil left
                // it off during the load; the check skips the setter when it is already on.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void bindEvent() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing extra opens PAGES[0] with
        // TITLES[0].
        int code = bundle.getInt("jump_webview");
        String url;
        if (code == 4) {
            url = bundle.getString("banner_url");
        } else if (code == 6) {
            url = bundle.getString("message_url");
        } else if (code == 10) {
            url = bundle.getString("pop_url");
        } else {
            // Example: code 5 loads BASE_WEBVIEW_URL + "withdrawal_rules.html".
            url = NetUrl.BASE_WEBVIEW_URL + PAGES[code];
        }
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[code]);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the pages visited inside this WebView, and closes the activity only
        // when there is no earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();//返回上一页面
        } else {
            finish();
        }
    }
}
