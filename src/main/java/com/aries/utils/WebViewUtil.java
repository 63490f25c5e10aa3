/*
 * Turns on JavaScript and DOM storage for a WebView and stops automatic image loading. Pages show
 * without images until setLoadsImagesAutomatically(true) is called.
 */
package com.aries.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * <p>描述：WebView设置；图片在 onPageFinished 中再开启加载</p>
 */
public class WebViewUtil {

    public static void configWebViewSetting(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(false);
    }
}
