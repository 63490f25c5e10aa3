// Stand-in for the wxshare library's WXShare (com.wwangliw.wxshare): reports whether a share could go to WeChat.
package com.wwangliw.wxshare.share;

import android.app.Activity;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXShare {

    public interface OnShareListener {
        void onSuccess();

        void onFailure(int errCode);
    }

    /** 装有微信（com.tencent.mm）时报告成功，否则以 -5（不支持）报告失败；消息不发往别处 */
    public static void share(SendMessageToWX.Req req, WeakReference<Activity> activity, OnShareListener listener) {
        Activity context = activity.get();
        if (context != null && WXAPIFactory.createWXAPI(context, null, false).isWXAppInstalled()) {
            listener.onSuccess();
        } else {
            listener.onFailure(-5);
        }
    }
}
