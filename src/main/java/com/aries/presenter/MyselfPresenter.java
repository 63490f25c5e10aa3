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

    /**
     * Context used for the network check, the metadata lookup and each RxSubscribe.
     */
    private Context mContext;
    private LoginModel mUserModel;
    private  String channel="";

    public MyselfPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        // Read once here, so both requests from this presenter send the same channel value.
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 签到
     * @param userid
     * @param token
     * @param signdate
     * @param signtype
     */
    public void doSign(String userid,String token,String signdate,int signtype){
        // When offline no request is made and the view only gets noNet.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Unlike doUserInfo, this model call takes userid before token; keep each call's own
        // order.
        mUserModel.doSign(channel,userid,token,signdate,signtype,new RxSubscribe<SignBean>(mContext, false) {
            @Override
            protected void _onNext(SignBean data) {
                // The view may be detached before the response arrives, so it is checked first.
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
     * 获取用户信息
     * @param userid
     * @param token
     */
    public void doUserInfo(String userid,String token){
        // When offline no request is made and the view only gets noNet.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // Here token comes before userid, the reverse of doSign.
        mUserModel.doUserInfo(channel,token,userid,new RxSubscribe<UserInfoBean>(mContext, false) {

            @Override
            protected void _onNext(UserInfoBean data) {
                // The view may be detached before the response arrives, so it is checked first.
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
