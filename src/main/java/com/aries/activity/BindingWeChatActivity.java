/*
 * Runs the WeChat authorization flow, then either binds the WeChat account to the stored user or
 * logs in with it, depending on the int extra "jump_wx" (1 binds, any other value logs in).
 * Tapping tv_ok sends an auth request to the WeChat app. When the user comes back, onResume passes
 * the returned code to the WeChatPresenter. Results then arrive through the IWeChatActivity
 * callbacks in a chain: GetInfoSuccess yields access_token and openid, GetUserInfoSuccess yields
 * the profile and fires the bind or login request, and BindWXSuccess or LoginWXSuccess updates
 * SPUtil and opens the next screen. The type and awaitingWeChatAuth fields carry state between
 * these steps.
 */
package com.aries.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.APPVariables;
import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.baseview.IWeChatActivity;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.WeChatPresenter;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.LogUtils;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingWeChatActivity extends BaseActivity implements IWeChatActivity {

    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_no)
    TextView tvNo;

    /**
     * Set only when this screen starts an auth request, and cleared on the first resume that finds
     * a response, so each response is handled at most once and only after a request from here.
     */
    private boolean awaitingWeChatAuth = false;
    /**
     *  1：绑定  2：登录
     */
    private int type = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_we_chat);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WeChatPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The starting intent must carry extras. A missing "jump_wx" key reads as 0, which, like
        // every value other than 1, is treated as login here and in GetUserInfoSuccess.
        type = this.getIntent().getExtras().getInt("jump_wx");
        if (1 == type){
            tvOk.setBackgroundResource(R.mipmap.login_bind);
        }else {
            tvOk.setBackgroundResource(R.mipmap.login_btn);
        }

    }

    @OnClick({R.id.tv_ok,R.id.tv_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // Declining skips WeChat entirely and goes to MainActivity.
                PageJumpUtil.junmp(this,MainActivity.class,true);
                break;
            case R.id.tv_ok:
                // 发起授权
                awaitingWeChatAuth = true;
                // The flag above is set before the request so that the resume following WeChat's
                // return is recognised.
                initWeiXin();
                break;
        }
    }

    @Override
    protected void onResume() {
        // APPVariables.RESP is shared static state and is not cleared here, so clearing the flag
        // first is what keeps a later resume from sending the same code again. The cast expects
        // the stored response to be a SendAuth.Resp.
        if (APPVariables.RESP != null && awaitingWeChatAuth) {
            awaitingWeChatAuth = false;
            String wx_code = ((SendAuth.Resp) APPVariables.RESP).code;

            ((WeChatPresenter)mPresenter).doGetInfo(wx_code);

        }
        super.onResume();
    }

    /**
     * 初始化微信的授权
     */
    public void initWeiXin() {
        // The API object is created and registered with the app id on every tap, and the id must
        // be the same string in both calls.
        IWXAPI mWeixinAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWeixinAPI.registerApp("YOUR_WECHAT_APP_ID");

        // With no WeChat app installed, only a toast is shown and no request is sent;
        // awaitingWeChatAuth stays set.
        if (!mWeixinAPI.isWXAppInstalled()){
            ToastUtils.showShort("你没有装微信，请先装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what permits the later profile lookup through
        // doGetUserInfo.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        mWeixinAPI.sendReq(req);
    }

    @Override
    public void GetInfoSuccess(Object o) {
        try {
            // The result is turned into text and parsed. Text that isn't JSON, or a missing
            // access_token or openid key, throws JSONException, so the failure toast is shown
            // instead of the next request.
            String userJson = String.valueOf(o);
            JSONObject userObj = new JSONObject(userJson);
            String access_token = userObj.getString("access_token");
            String openid = userObj.getString("openid");
            LogUtils.e("openid ====" + openid);
            ((WeChatPresenter)mPresenter).doGetUserInfo(access_token,openid);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("微信授权失败");
        }
    }

    /**
     * JSONObject.wrap is only available from API 19, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void GetUserInfoSuccess(Object o) {
        try {
            // wrap returns o itself when it is already a JSONObject and builds one from a Map. For
            // other types the cast or the first read throws, and the outer catch reports that as
            // an authorization failure.
            JSONObject mJson = (JSONObject) JSONObject.wrap(o);
            // Only nickname tolerates a missing key and yields an empty string; each getString
            // below throws JSONException on a missing key.
            String nickname = mJson.optString("nickname");
            String headimgurl = mJson.getString("headimgurl");
            String sex = mJson.getString("sex");
            String province = mJson.getString("province");
            String city = mJson.getString("city");
            String country = mJson.getString("country");
            String openid = mJson.getString("openid");
            String unionid = mJson.getString("unionid");

            if (1 == type){ //绑定

                String areID = "";

                String device_id = SPUtil.getInstance().getString("device_id");
                String uid = SPUtil.getInstance().getString("user_uid");
                // The bind token is the MD5 of a fixed prefix followed by openid, uid and unionid
                // in that order, so changing the order changes the hash. A
                // NoSuchAlgorithmException here falls to the outer catch and its toast.
                String token = MD5Utils.MD5Encode("bd_wechat_token2019YOUR_TOKEN_SALT_" + openid + uid +unionid);
                ((WeChatPresenter)mPresenter).doBindWX("2", device_id, openid, token, uid,  unionid, nickname, headimgurl, sex, city, province, country,areID);


            }else {//登录
                String devicecode = GetSystemUtils.getSmi(this);
                String device_id = SPUtil.getInstance().getString("device_id");
                String umeng_device_token = SPUtil.getInstance().getString("umeng_device_token");
                String bindData_pid = SPUtil.getInstance().getString("bindData_pid");
                String pid = "";
                // An empty stored pid becomes "0", and that same value goes into both the token
                // and the request; any other stored value passes through unchanged.
                if ("".equals(bindData_pid)){
                    pid = "0";
                }else {
                    pid = bindData_pid;
                }
                String token = "";
                // If MD5 is unavailable, devicecode stays unhashed and token stays empty, and the
                // login request is still sent with those values.
                try {
                    devicecode = MD5Utils.MD5Encode(devicecode + "YOUR_DEVICE_SALT");
                    // The login token hashes a prefix, openid, the literal "2", unionid and pid in
                    // that order; with no stored pid, the text ends with unionid followed by "0".
                    token = MD5Utils.MD5Encode("login_status_wx_token2019YOUR_TOKEN_SALT_" + openid + "2" + unionid + pid);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }

                String areID = "";

                ((WeChatPresenter) mPresenter).doLoginWX("1", "2",
                        GetSystemUtils.getVersion() + "(" + GetSystemUtils.getAndroid() + ")",
                        GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(),
                        umeng_device_token, devicecode, device_id, token, pid, openid, unionid, nickname, headimgurl, sex, city, province, country,areID);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShort("微信授权失败");
        }
    }

    @Override
    public void BindWXSuccess(CodeBean bean) {
        // The session is marked as logged in before the jump to MainActivity.
        SPUtil.getInstance().setBoolean("is_login", true);
        PageJumpUtil.junmp(this,MainActivity.class,true);
    }

    @Override
    public void LoginWXSuccess(LoginBean bean) {
        // device_id and uid from the login reply are stored before any navigation, replacing the
        // values read for the bind token.
        SPUtil.getInstance().setString("device_id", bean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid",bean.getBody().getUid());

        // All open activities are finished first. A reply with an empty or null mobile goes to
        // BindingPhoneActivity without setting is_login; only the other branch sets it.
        ActivityPageManager.getInstance().finishAllActivity();
        if (TextUtils.isEmpty(bean.getBody().getMobile())) {
            PageJumpUtil.junmp(this, BindingPhoneActivity.class, true);
        }else {
            SPUtil.getInstance().setBoolean("is_login", true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        }
    }

    @Override
    public void requestFailture(String error) {
        // Shows the presenter's error text as given; the three callbacks below do nothing.
        ToastUtils.showShort(error);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }
}
