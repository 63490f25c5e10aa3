/*
 * Drives a verification-code flow for a mobile number by making two requests through a LoginModel,
 * and both reply with a CodeBean. doGetCOde asks for a code, and doJudgeCode submits the mobile
 * number, password and received code. The two results reach different view callbacks, so the view
 * can tell which step finished. The channel comes from app meta-data in the constructor and is
 * sent with both requests.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IPasswordActivity;
import com.aries.bean.CodeBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 *PassWordPresenter
 */

public class PasswordPresenter extends BasePresenter<IPasswordActivity> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Set once in the constructor from the "UMENG_CHANNEL" meta-data and shared by both requests.
     */
    private  String channel="";

    public PasswordPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 获取验证码
     * @param type
     * @param mobile
     * @param device_id
     * @param token
     */
    public void doGetCOde(String type,String mobile,String device_id,String token){
        // Offline, the view gets noNet and no code is requested. This line assumes mView is
        // already set.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // type, mobile, device_id and token follow the channel in this method's own order and are
        // not checked here.
        mUserModel.doGetCOde(channel,type,mobile,device_id,token,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                if (mView != null) {
                    mView.CodeSuccess(data);
                }
            }
            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.requestFailture(message);
                }
            }
            @Override
            protected void _onNoData() {
                if (mView != null) {
                    mView.noData();
                }
            }
            @Override
            protected void _onAccountError(int code) {
                // Code -1 goes to accountError; other account codes go to showdialog rather than
                // the view.
                if (code == -1) {
                    if (mView != null) {
                        mView.accountError();
                    }
                } else {
                    showdialog();
                }
            }
        });
    }

    /**
     * 校验验证码
     * @param mobile
     * @param device_id
     * @param pwd
     * @param safecode
     * @param token
     */
    public void doJudgeCode(String mobile,String device_id,String pwd,String safecode,String token){
        // This is the same offline guard as doGetCOde: noNet is called on mView without a null
        // check, and the method returns.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The result reaches JudgeCodeSuccess, not CodeSuccess.
        mUserModel.doJudgeCode(channel,mobile,device_id,pwd,safecode,token,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                if (mView != null) {
                    mView.JudgeCodeSuccess(data);
                }
            }
            @Override
            protected void _onError(String message) {
                if (mView != null) {
                    mView.requestFailture(message);
                }
            }
            @Override
            protected void _onNoData() {
                if (mView != null) {
                    mView.noData();
                }
            }
            @Override
            protected void _onAccountError(int code) {
                // This is the same split as the code request: -1 reaches accountError, and
                // anything else goes to showdialog.
                if (code == -1) {
                    if (mView != null) {
                        mView.accountError();
                    }
                } else {
                    showdialog();
                }
            }
        });
    }
    private void showdialog() {
    }

}
