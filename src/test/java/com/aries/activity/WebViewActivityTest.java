package com.aries.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.net.NetUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void codeNamesThePageOrBringsItsUrl() {
        assertEquals(NetUrl.BASE_WEBVIEW_URL + "agreement.html", loaded(new Intent().putExtra("jump_webview", 0)));
        String url = "http://newsapp.example/message/7.html";
        assertEquals(url, loaded(new Intent().putExtra("jump_webview", 6).putExtra("message_url", url)));
    }

    private static String loaded(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
    }
}
