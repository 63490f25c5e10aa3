// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk): answers on this device as WeChat would.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.security.SecureRandom;

public class WXAPIFactory {
    private static final String EXTRA_ERR = "wxstub_err_code";
    private static final String EXTRA_CODE = "wxstub_code";

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Always true here; the WeChat SDK's registerApp registers the app id with the
                // installed WeChat app.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            /** 只应答 SendAuth.Req：授权码为 本机微信账号(wxstub.account).随机十六进制 */
            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                    return false;
                }
                String account = System.getProperty("wxstub.account", "wxuser");
                Intent intent = new Intent();
                // Starts the app's own WXEntryActivity with a generated code instead of opening
                // WeChat as the SDK does.
                intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
                intent.putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
                intent.putExtra(EXTRA_CODE, account + "." + Long.toHexString(new SecureRandom().nextLong()));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
