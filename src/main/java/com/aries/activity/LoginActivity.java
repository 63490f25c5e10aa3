/*
 * Runs the login screen, offering phone login with password and optional SMS code, and WeChat
 * login. Typing an 11-digit number asks LoginPresenter for the number's state, and
 * PhoneStateSuccess then shows the password row and, for status -1, the code row. The code and
 * login buttons build MD5 request tokens from device and preference values and call the presenter.
 * Its success callbacks store ids in SPUtil and move to the next screen. WeChat login spans
 * several calls: initWeiXin sends the request, onResume reads APPVariables.RESP when
 * wxLoginPending is set, and GetInfoSuccess and GetUserInfoSuccess chain presenter calls into
 * doLoginWX.
 */
package com.aries.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.APPVariables;
import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.baseview.ILoginView;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.bean.PhoneStateBean;
import com.aries.dialog.Dialog_Model;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.LoginPresenter;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.JumpAPP;
import com.aries.utils.LogUtils;
import com.aries.utils.MD5Utils;
import com.aries.utils.MobileUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.TimeCountUtil;
import com.aries.utils.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ILoginView {

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    Button tvCode;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_retrieve_password)
    TextView tvRetrievePassword;
    @BindView(R.id.et_name)
    EditText etPassword;
    @BindView(R.id.img_delete_password)
    ImageView imgDeletePassword;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.img_retrieve_password)
    ImageView imgRetrievePassword;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.retrieve_password)
    LinearLayout retrieve_password;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_login_wx)
    TextView tv_login_wx;
    @BindView(R.id.login_wx)
    LinearLayout loginWx;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.textView8)
    TextView textView8;

    /**
     * Latest text of the phone field, written by textWatcher on every edit; the code and login
     * buttons validate this value rather than reading the EditText again.
     */
    private String mPhone = "";
    // set when a WeChat authorization was started, so onResume picks up the response
    private boolean wxLoginPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initET();
    }

    @Override
    public BasePresenter getPresenter() {
        // Every use of mPresenter in this class casts it to LoginPresenter, so this must keep
        // returning that type.
        return new LoginPresenter(this);
    }

    @Override
    public void bindEvent() {
    }

    private void initET() {
        // textWatcher is a field initializer, so it already exists when initView runs.
        etPhone.addTextChangedListener(textWatcher);
        etPhone.setFocusable(true);
        etPhone.setFocusableInTouchMode(true);
        etPhone.requestFocus();
        // The keyboard request runs 200 ms later on the Timer's own background thread, after this
        // setup has returned.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etPhone, 0);
            }
        }, 200);
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void accountError() {

    }

    @OnClick({R.id.img_delete, R.id.ll_kf,
            R.id.retrieve_password, R.id.tv_login_wx, R.id.login_wx, R.id.tv_xy,
            R.id.img_delete_password, R.id.tv_login_phone, R.id.tv_code})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.img_delete:
                // setText("") also fires textWatcher, which sets mPhone to "" and, since the
                // length is not 11, hides and clears the code and password rows.
                etPhone.setText("");
                mPhone = "";
                break;
            case R.id.retrieve_password:
                PageJumpUtil.junmp(this, Forgot_PasswordActivity.class, false);
                break;
            case R.id.tv_login_wx:
                // Set before the request so that the next onResume handles the WeChat response; a
                // resume without this flag ignores APPVariables.RESP.
                wxLoginPending = true;
                initWeiXin();
                break;
            case R.id.login_wx:
                bundle = new Bundle();
                // This jump_wx value differs from the 1 that LoginSuccess passes to the same
                // screen.
                bundle.putInt("jump_wx", 2);
                PageJumpUtil.junmp(this, BindingWeChatActivity.class, bundle, false);
                break;
            case R.id.ll_kf:
                // The tips text fills the dialog, and the number under "share_switch" is read only
                // when its callback fires, then handed to JumpAPP.openQQ.
                String share_switch_tips = SPUtil.getInstance().getString_no("share_switch_tips");
                new Dialog_Model(this, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View v) {
                        String qq_number = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(LoginActivity.this, qq_number);
                    }
                }, share_switch_tips, "2").show();
                break;
            case R.id.tv_xy:
                bundle = new Bundle();
                bundle.putInt("jump_webview", 0);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;

            case R.id.img_delete_password:
                etPassword.setText("");
                break;
            case R.id.tv_code:
                // mPhone must pass the mobile check before any code request; an empty or partial
                // number stops here with a toast.
                if (!MobileUtil.isMobileNum(mPhone)) {
                    //号码不正确
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                String pass = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(pass)) {
                    ToastUtils.showShort("请先输入密码");
                    return;
                }
                // Length above 5 means at least 6 characters after trim: "12345" gets the toast,
                // "123456" sends the request.
                if (pass.length() > 5) {
                    String device_id = SPUtil.getInstance().getString("device_id");
                    // The trailing + 1 is string concatenation, so the character 1 is appended
                    // after the phone digits before hashing.
                    String token = "safecode_token_token2019jnredhytt_" + mPhone + 1;
                    try {
                        token = MD5Utils.MD5Encode(token);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    LogUtils.e(token);
                    ((LoginPresenter) mPresenter).doGetCOde("1", mPhone, device_id, token);
                } else {
                    ToastUtils.showShort("密码不能低于6位数");
                }
                break;
            case R.id.tv_login_phone:
                if (!MobileUtil.isMobileNum(mPhone)) {
                    //号码不正确
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                // code may be empty, because for numbers whose state is not -1 the code row stays
                // hidden; the password is sent as typed, with no length check here.
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String umeng_device_token = SPUtil.getInstance().getString("umeng_device_token");
                String phone_type = "1";

                String device_id = SPUtil.getInstance().getString("device_id");

                String token = "";

                String imei = GetSystemUtils.getSmi(LoginActivity.this);
                // If MD5 throws, safecode_token keeps the raw value from getSmi and token becomes
                // "", and the login is still sent.
                String safecode_token = imei;
                try {
                    safecode_token = MD5Utils.MD5Encode(imei + "weizuanzuan");

                    token = "login_status_token2019jnredhytt_";
                    // The login token is MD5 of the prefix, phone and password joined in that
                    // order, so changing the order or fields changes every token.
                    token = token + mPhone + password;

                    token = MD5Utils.MD5Encode(token);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    token = "";
                }
                LogUtils.e(safecode_token);

                // application has the form version(android), built from the two GetSystemUtils
                // values.
                String application = GetSystemUtils.getVersion() + "(" + GetSystemUtils.getAndroid() + ")";
                String app_version_number = GetSystemUtils.getCurrentVersion(mContext);//版本号
                String device_name = GetSystemUtils.getPhonemodel();//手机
                String phoneField = "1";
                ((LoginPresenter) mPresenter).doLogin(phoneField, phone_type, application, app_version_number, device_name,
                        umeng_device_token, safecode_token, mPhone, password, code, device_id, token);
                break;


        }
    }

    @Override
    protected void onResume() {
        // Both checks are needed: RESP is read only after this screen started a WeChat request.
        // The flag is cleared before the presenter call so that later resumes do not send the same
        // code again; RESP itself is left as it is.
        if (APPVariables.RESP != null && wxLoginPending) {
            wxLoginPending = false;
            //获取微信传回的code
            String wx_code = ((SendAuth.Resp) APPVariables.RESP).code;
            ((LoginPresenter) mPresenter).doGetInfo(wx_code);
        }
        super.onResume();
    }

    public void initWeiXin() {
        // The API object is created and registered on each tap; nothing is sent if WeChat is not
        // installed.
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("你没有装微信，请先装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope matches the later doGetUserInfo call, which reads nickname,
        // avatar and region fields.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        api.sendReq(req);
    }

    @Override
    public void GetInfoSuccess(Object result) {
        try {
            // Second step of the WeChat chain: the result's string form must be JSON holding
            // access_token and openid. A missing key throws, so the failure toast shows and the
            // chain stops.
            String json = String.valueOf(result);
            JSONObject jsonObject = new JSONObject(json);
            String access_token = jsonObject.getString("access_token");
            String open_id = jsonObject.getString("openid");
            LogUtils.e("openid ====" + open_id);
            ((LoginPresenter) mPresenter).doGetUserInfo(access_token, open_id);

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("微信授权失败");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void GetUserInfoSuccess(Object result) {
        try {
            // JSONObject.wrap, added in API 19 as the annotation requires, returns a JSONObject
            // unchanged and wraps a Map. Other result types fail the cast or yield null, which the
            // outer catch turns into the failure toast.
            JSONObject userInfo = (JSONObject) JSONObject.wrap(result);
            // Only nickname is optional (optString gives "" when it is absent); every other
            // getString below throws when its key is missing.
            String wx_nickname = userInfo.optString("nickname");
            String wx_headimgurl = userInfo.getString("headimgurl");
            String wx_sex = userInfo.getString("sex");
            String wx_province = userInfo.getString("province");
            String wx_city = userInfo.getString("city");
            String wx_country = userInfo.getString("country");
            String wx_openid = userInfo.getString("openid");
            String wx_unionid = userInfo.getString("unionid");
            String device_id = SPUtil.getInstance().getString("device_id");
            String umeng_device_token = SPUtil.getInstance().getString("umeng_device_token");
            String pid = SPUtil.getInstance().getString("bindData_pid");
            // An empty stored pid becomes "0", so the token and request never carry an empty pid.
            pid = "".equals(pid)?"0":pid;
            // phone_type is "2" here and "1" in phone login, and this value is also hashed into
            // the WeChat token.
            String phone_type = "2";

            String token = "";
            String imei = GetSystemUtils.getSmi(LoginActivity.this);
            String safecode_token = imei;
            try {
                safecode_token = MD5Utils.MD5Encode(imei + "weizuanzuan");

                token = "login_status_wx_token2019jnredhytt_";
                // Token input is the prefix, openid, phone_type, unionid and pid joined in order,
                // then MD5-hashed; if hashing fails, token is "" and safecode_token keeps the raw
                // getSmi value.
                token = token + wx_openid + phone_type + wx_unionid+pid;

                token = MD5Utils.MD5Encode(token);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                token = "";
            }


            String application = GetSystemUtils.getVersion() + "(" + GetSystemUtils.getAndroid() + ")";
            String app_version_number = GetSystemUtils.getCurrentVersion(mContext);//版本号
            String device_name = GetSystemUtils.getPhonemodel();//手机
            String phoneField = "1";
            //微信登录
            ((LoginPresenter) mPresenter).doLoginWX(phoneField, phone_type, application, app_version_number, device_name,
                    umeng_device_token, safecode_token, device_id, token,pid, wx_openid,
                    wx_unionid, wx_nickname, wx_headimgurl, wx_sex, wx_city, wx_province, wx_country, "");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("微信授权失败");
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 11 characters triggers a validity check and a state lookup; any other length
            // hides both rows and clears code and password, so a stale password never stays
            // visible beside an edited number.
            mPhone = s.toString();
            if (mPhone.length() == 11) {
                if (!MobileUtil.isMobileNum(mPhone)) {
                    //号码不正确
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                String device_id = SPUtil.getInstance().getString("device_id");
                LogUtils.e(device_id);

                String token = "login_status_token2019jnredhytt_";
                token = token + mPhone;
                try {
                    // State-lookup token is MD5 of the prefix plus phone only; on failure "" is
                    // sent.
                    token = MD5Utils.MD5Encode(token);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    token = "";
                }
                ((LoginPresenter) mPresenter).doPhone_State(token, mPhone, device_id);
            } else {
                rlCode.setVisibility(View.INVISIBLE);
                rlPassword.setVisibility(View.INVISIBLE);
                etCode.setText("");
                etPassword.setText("");
            }

        }
    };


    @Override
    public void LoginWXSuccess(LoginBean loginBean) {
        // The server-issued device_id replaces the stored one, and later requests read it from
        // "device_id".
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());

        ActivityPageManager.getInstance().finishAllActivity();
        // An account with no mobile goes to phone binding without setting is_login; only an
        // account with a mobile is marked logged in.
        if (TextUtils.isEmpty(loginBean.getBody().getMobile())) {
            PageJumpUtil.junmp(this, BindingPhoneActivity.class, true);
        } else {
            SPUtil.getInstance().setBoolean("is_login", true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        }
    }

    @Override
    public void BindPhoneSuccess(LoginBean loginBean) {

    }

    @Override
    public void LoginSuccess(LoginBean loginBean) {
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());
        ActivityPageManager.getInstance().finishAllActivity();

        // A non-empty openid means WeChat is already linked, so the user is marked logged in;
        // otherwise the user binds WeChat next, with jump_wx 1.
        if (!TextUtils.isEmpty(loginBean.getBody().getOpenid())) {
            SPUtil.getInstance().setBoolean("is_login", true);
            PageJumpUtil.junmp(this, MainActivity.class, true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("jump_wx", 1);
            PageJumpUtil.junmp(this, BindingWeChatActivity.class, bundle, true);
        }

    }

    @Override
    public void CodeSuccess(CodeBean codeBean) {
        // Only status 1 starts the resend countdown; any other status leaves the button as it is.
        if (codeBean.getBody().getStatus() == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker thread only posts message 0; the countdown itself starts on the
                    // thread that owns handler.
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    @Override
    public void PhoneStateSuccess(PhoneStateBean phoneStateBean) {
        // Status "-1" shows the code row and asks the user to set a password; any other status
        // hides the code row and asks for the existing password.
        if ("-1".equals(phoneStateBean.getBody().getStatus())) {
            rlCode.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            etPassword.setHint("请设置密码");
        } else {
            rlCode.setVisibility(View.INVISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            etPassword.setHint("请输入密码");
        }
    }

    /**
     * Created in a field initializer while the activity is built, so the no-argument Handler binds
     * to that thread's looper and its messages are handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {

            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 starts a TimeCountUtil on tvCode with 60000 and 1000; other
                    // message codes are ignored.
                    new TimeCountUtil(60000, 1000, tvCode).start();
                    break;
            }
        }
    };
}
