/*
 * Lets a user who signed in through WeChat attach a phone number. The code button checks the
 * number and asks LoginPresenter for a verification code. The confirm button checks number, code
 * and password, builds MD5 signature and token values, and calls doBindPhone. Results come back
 * through the ILoginView callbacks: CodeSuccess starts a countdown on the code button, and
 * BindPhoneSuccess saves the returned device_id and uid, marks the user logged in and moves to
 * MainActivity.
 */
package com.aries.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.aries.R;
import com.aries.baseview.ILoginView;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.bean.PhoneStateBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.LoginPresenter;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.MD5Utils;
import com.aries.utils.MobileUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.TimeCountUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;

/**
 * <p>描述：微信登录后绑定手机号</p>
 */
public class BindingPhoneActivity extends BaseActivity implements ILoginView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private Button tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
    }

    @Override
    public BasePresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // The password box is the view with id et_name.
        etPassword = findViewById(R.id.et_name);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View view) {
        // The phone number is read before the switch, so the code branch and the confirm branch
        // validate the same trimmed value.
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.tv_code:
                // After the format check, the request carries type "1", the stored device_id and
                // an MD5 token. The trailing + 1 is string concatenation, so for mobile
                // 13800000000 the hashed text ends in 138000000001.
                if (!MobileUtil.isMobileNum(mobile)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                ((LoginPresenter) mPresenter).doGetCOde("1", mobile, SPUtil.getInstance().getString("device_id"),
                        md5("safecode_token_token2019YOUR_TOKEN_SALT_" + mobile + 1));
                break;
            case R.id.tv_ok:
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // Checks run in the order phone, code, empty password, then length, and the first
                // failure shows its toast and stops. For example, a 5-character password passes
                // the first three checks and is rejected by the fourth.
                if (!MobileUtil.isMobileNum(mobile)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请先输入密码");
                    return;
                }
                if (password.length() < 6) {
                    ToastUtils.showShort("密码不能低于6位数");
                    return;
                }
                // uid is the value stored under user_uid. signature hashes the getSmi value
                // followed by a fixed suffix, and token hashes a fixed prefix followed by mobile,
                // password and uid, all through md5 below.
                String uid = SPUtil.getInstance().getString("user_uid");
                String signature = md5(GetSystemUtils.getSmi(this) + "YOUR_DEVICE_SALT");
                String token = md5("bind_mobile_token2019YOUR_TOKEN_SALT_" + mobile + password + uid);
                //entry 2：账号来自微信登录
                ((LoginPresenter) mPresenter).doBindPhone("1", "2",
                        GetSystemUtils.getVersion() + "(" + GetSystemUtils.getAndroid() + ")",
                        GetSystemUtils.getCurrentVersion(mContext), GetSystemUtils.getPhonemodel(),
                        SPUtil.getInstance().getString("umeng_device_token"), signature, mobile, password, code,
                        SPUtil.getInstance().getString("device_id"), token, uid);
                break;
        }
    }

    /**
     * Wraps MD5Utils.MD5Encode; when the algorithm is unavailable it prints the trace and returns
     * "", and the caller still sends its request with that value.
     */
    private static String md5(String s) {
        try {
            return MD5Utils.MD5Encode(s);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void BindPhoneSuccess(LoginBean loginBean) {
        // The server's device_id and uid replace the stored values before the jump, so later pages
        // read the bound account.
        SPUtil.getInstance().setString("device_id", loginBean.getBody().getDevice_id());
        SPUtil.getInstance().setString("user_uid", loginBean.getBody().getUid());
        SPUtil.getInstance().setBoolean("is_login", true);
        PageJumpUtil.junmp(this, MainActivity.class, true);
    }

    @Override
    public void CodeSuccess(CodeBean codeBean) {
        // No countdown is started for any status other than 1.
        if (codeBean.getBody().getStatus() == 1) {
            new TimeCountUtil(60000, 1000, tvCode).start();
        }
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * These callbacks are empty, so those outcomes show nothing on this screen.
     */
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
    public void LoginSuccess(LoginBean body) {
    }

    @Override
    public void LoginWXSuccess(LoginBean body) {
    }

    @Override
    public void GetUserInfoSuccess(Object body) {
    }

    @Override
    public void PhoneStateSuccess(PhoneStateBean body) {
    }

    @Override
    public void GetInfoSuccess(Object body) {
    }
}
