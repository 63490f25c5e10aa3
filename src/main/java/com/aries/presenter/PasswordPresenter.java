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

    /**
     * Context used for the network check, the metadata lookup and each RxSubscribe.
     */
    private Context mContext;
    private LoginModel mUserModel;
    private  String channel="";

    public PasswordPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        // Read once here, so both code requests send the same channel value.
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 获取验证码
     * @param userid
     * @param token
     * @param phone
     * @param type
     */
    public void doGetCOde(String userid,String token,String phone,String type){
        // When offline no request is made and the view only gets noNet.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Arguments go on in the order userid, token, phone, type; the model call depends on that
        // order.
        mUserModel.doGetCOde(channel,userid,token,phone,type,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                // The view may be detached before the response arrives, so it is checked first.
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
                // A code of -1 goes to accountError; any other code takes the showdialog path.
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
     * @param userid
     * @param token
     * @param phone
     * @param code
     * @param sys_code
     */
    public void doJudgeCode(String userid,String token,String phone,String code,String sys_code){
        // When offline no request is made and the view only gets noNet.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Both code and sys_code go to the model together with the phone; the result reaches
        // JudgeCodeSuccess, not CodeSuccess.
        mUserModel.doJudgeCode(channel,userid,token,phone,code,sys_code,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                // The view may be detached before the response arrives, so it is checked first.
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
                // A code of -1 goes to accountError; any other code takes the showdialog path.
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
