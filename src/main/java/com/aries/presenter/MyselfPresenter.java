/*
 * Serves the user's own page with two independent requests, a sign-in and a user-info fetch, and
 * sends their results to an IMyselfView. Both requests share one LoginModel and the channel that
 * the constructor reads from app meta-data. Each request follows the same path: an offline check,
 * then a model call whose RxSubscribe callbacks forward success, error, no-data or account errors
 * to the view. There is no required order between the two calls.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IMyselfView;
import com.aries.bean.SignBean;
import com.aries.bean.UserInfoBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * MyselfPresenter
 */

public class MyselfPresenter extends BasePresenter<IMyselfView> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Read in the constructor from the "UMENG_CHANNEL" meta-data key and prepended to both
     * requests.
     */
    private  String channel="";

    public MyselfPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 签到
     * @param device_id
     * @param uid
     * @param token
     * @param code_status
     */
    public void doSign(String device_id,String uid,String token,int code_status){
        // When there is no connection, the view gets noNet and the model is never called. This
        // path does not null-check mView.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The arguments keep this method's order after the channel, and code_status and token are
        // passed on unchanged.
        mUserModel.doSign(channel,device_id,uid,token,code_status,new RxSubscribe<SignBean>(mContext, false) {
            @Override
            protected void _onNext(SignBean data) {
                if (mView != null) {
                    mView.SignSuccess(data);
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
                // Only -1 goes to accountError; any other code is handed to showdialog.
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
     * 获取用户信息
     * @param device_id
     * @param uid
     */
    public void doUserInfo(String device_id,String uid){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Unlike doSign, this call sends uid before device_id, which reverses the method's own
        // parameter order.
        mUserModel.doUserInfo(channel,uid,device_id,new RxSubscribe<UserInfoBean>(mContext, false) {

            @Override
            protected void _onNext(UserInfoBean data) {
                if (mView != null) {
                    mView.UserInfoSuccess(data);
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
                // The account-error split is the same as in doSign: -1 reaches the view, and other
                // codes go to showdialog.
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
