/*
 * Runs the password reset flow. The user enters a phone number, requests a verification code, then
 * submits the code together with a new password. The tv_code button checks the number, signs it
 * with an MD5 token and calls doGetCOde. If the reply has status 1, a 60 second countdown starts
 * on that button through handler. The img_ok button signs the phone, code and password and calls
 * doJudgeCode. On success it finishes the activities through ActivityPageManager and opens
 * LoginActivity. Other buttons clear the phone field, switch password visibility, open a support
 * dialog or leave.
 */
package com.aries.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.baseview.IPasswordActivity;
import com.aries.bean.CodeBean;
import com.aries.dialog.Dialog_Model;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.PasswordPresenter;
import com.aries.utils.JumpAPP;
import com.aries.utils.LogUtils;
import com.aries.utils.MD5Utils;
import com.aries.utils.MobileUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.TimeCountUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;

public class Forgot_PasswordActivity extends BaseActivity implements IPasswordActivity {
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.ll_fanhui)
    LinearLayout llFanhui;
    @BindView(R.id.ll_kf)
    LinearLayout llKf;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Although the field is named etPassword, it is bound to R.id.et_name and holds the new
     * password.
     */
    @BindView(R.id.et_name)
    EditText etPassword;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_show)
    ImageView img_show;
    @BindView(R.id.tv_code)
    Button tvCode;
    @BindView(R.id.img_ok)
    TextView imgOk;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    /**
     * Records which input type etPassword currently has, and the img_show branch flips it. The
     * password starts hidden.
     */
    private boolean passwordVisible = false;//默认密码不显示

    /**
     * The handler is created while the activity is being constructed, so it posts to that thread's
     * looper. This lets CodeSuccess hand the countdown over from a background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Each message with what 0 starts a new timer on tvCode: 60000 ms in total with a tick
            // every 1000 ms. A second message arriving while a timer runs starts another timer on
            // the same button.
            if (msg.what == 0) {// 开始验证码倒计时
                new TimeCountUtil(60000, 1000,
                        tvCode).start();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot__password);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_delete, R.id.img_ok, R.id.ll_fanhui, R.id.ll_kf, R.id.img_show, R.id.tv_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete:
                etPhone.setText("");
                break;

            case R.id.img_ok:
                // The three inputs are trimmed but not checked here. They reach the presenter as
                // entered.
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String device_id = SPUtil.getInstance().getString("device_id");
                //拼接签名
                String SIGN = "forget_pwd_token_SIGN_SALT_PLACEHOLDER_" + phone + code + password;
                try {
                    // If MD5 is not available, SIGN keeps the unhashed string and the request is
                    // still sent with it.
                    SIGN = MD5Utils.MD5Encode(SIGN);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((PasswordPresenter) mPresenter).doJudgeCode(phone, device_id, password, code, SIGN);
                break;
            case R.id.ll_fanhui:
                finish();
                break;
            case R.id.ll_kf:
                // The tips text goes into the dialog. The contact number is read only when the
                // dialog's callback fires, and it is passed to JumpAPP.openQQ.
                String share_switch_tips = SPUtil.getInstance().getString_no("share_switch_tips");
                Dialog_Model dialog = new Dialog_Model(this, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View view) {
                        String number = SPUtil.getInstance().getString_no("share_switch");
                        JumpAPP.openQQ(Forgot_PasswordActivity.this, number);
                    }
                }, share_switch_tips, "2");
                dialog.show();
                break;

            case R.id.img_show:
                // Each tap swaps both the eye icon and the input type between hidden and visible
                // password.
                if (passwordVisible) {
                    passwordVisible = false;
                    img_show.setImageResource(R.mipmap.login_show);
                    // 隐藏密码
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisible = true;
                    img_show.setImageResource(R.mipmap.login_hid);
                    // 显示密码
                    etPassword
                            .setInputType(InputType.TYPE_CLASS_TEXT
                                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // After the input type changes, this puts the cursor back at the end of the text.
                Editable etable = etPassword.getText();
                if (etable instanceof Spannable) {
                    Selection.setSelection((Spannable) etable, etable.length());
                }
                break;

            case R.id.tv_code:
                String phone_get_code = etPhone.getText().toString().trim();
                // A number that MobileUtil rejects stops the request before any token is built,
                // and a toast asks for a correct phone number.
                if (!MobileUtil.isMobileNum(phone_get_code)) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                String device_id_1 = SPUtil.getInstance().getString("device_id");
                // The token is a fixed prefix, then the phone number, then "2", the same value
                // passed as the first argument of doGetCOde. It is MD5 hashed next.
                String token = "safecode_token_SIGN_SALT_PLACEHOLDER_" + phone_get_code + "2";
                try {
                    token = MD5Utils.MD5Encode(token);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                LogUtils.e(token);
                ((PasswordPresenter) mPresenter).doGetCOde("2", phone_get_code, device_id_1, token);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void CodeSuccess(CodeBean mBean) {
        // Only status 1 starts the countdown. Any other status leaves the button as it is.
        if (mBean.getBody().getStatus() == 1) {
            // The background thread only posts message 0. The countdown itself is created on the
            // handler's looper thread.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    @Override
    public void JudgeCodeSuccess(CodeBean mBean) {
        ToastUtils.showShort("修改密码成功");
        // The activities are finished through the page manager first, and only then is
        // LoginActivity opened.
        ActivityPageManager.getInstance().finishAllActivity();
        PageJumpUtil.junmp(this, LoginActivity.class, true);
    }

    @Override
    public void requestFailture(String error) {
        // Errors from either request show only as a short toast, and the countdown is not started.
        ToastUtils.showShort(error);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }
}
