/*
 * Receives the WeChat SDK's callback intent and keeps a successful sign-in response in the static
 * APPVariables.RESP. It closes itself after any request or response. Failed or cancelled sign-ins
 * and other response types leave RESP as it was.
 */
package com.aries.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.aries.APPVariables;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * <p>描述：微信回调页，授权成功的结果存入 APPVariables.RESP，由发起页在 onResume 中读取</p>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent parses the launching intent and dispatches it to onReq or onResp below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            APPVariables.RESP = resp;
        }
        finish();
    }
}
