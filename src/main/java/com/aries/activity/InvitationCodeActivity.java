/*
 * Binds the user to an inviter. initView shows the user's own invitation code taken from the
 * launching Intent. The confirm button sends the entered code, the stored device_id and user_uid,
 * and an MD5 token to InvitationCodePresenter. SetCodeSuccess shows a toast and closes the page
 * when the server status is 1.
 */
package com.aries.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.R;
import com.aries.baseview.IInvitationCode;
import com.aries.bean.CodeBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.InvitationCodePresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.security.NoSuchAlgorithmException;

/**
 * 绑定邀请人：输入师傅的邀请码并提交
 */
public class InvitationCodeActivity extends BaseActivity implements IInvitationCode, View.OnClickListener {
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
    }

    @Override
    public BasePresenter getPresenter() {
        return new InvitationCodePresenter(this);
    }

    @Override
    public void initView() {
        // The launching Intent must carry extras; a missing my_code key reads as 0 through
        // Bundle.getInt, so the label would show 0.
        etCode = findViewById(R.id.et_code);
        ((TextView) findViewById(R.id.tv_my_code)).setText("我的邀请码: " + getIntent().getExtras().getInt("my_code"));
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                // The entered code is sent as pid, and only emptiness is checked.
                String pid = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(pid)) {
                    ToastUtils.showShort("请输入邀请码");
                    return;
                }
                String device_id = SPUtil.getInstance().getString("device_id");
                String user_uid = SPUtil.getInstance().getString("user_uid");
                // The token stays "" if MD5 is unavailable, and the request is still sent.
                // Otherwise it hashes the fixed prefix followed by user_uid and pid; for example,
                // uid 42 with code 7 hashes a string ending in 427.
                String token = "";
                try {
                    token = MD5Utils.MD5Encode("bd_master_token2019YOUR_TOKEN_SALT_" + user_uid + pid);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((InvitationCodePresenter) mPresenter).doCode(device_id, user_uid, pid, token);
                break;
        }
    }

    @Override
    public void SetCodeSuccess(CodeBean body) {
        // Any other status leaves the page open with no message.
        if (body.getBody().getStatus() == 1) {
            ToastUtils.showShort("绑定成功");
            finish();
        }
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }
}
