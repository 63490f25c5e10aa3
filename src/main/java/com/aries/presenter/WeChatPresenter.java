/*
 * Handles the WeChat login work through a LoginModel and reports results to an IWeChatActivity.
 * doGetInfo sends a code, and doGetUserInfo sends an access token and openid. Both of these hand
 * the view an untyped Object. doBindWX and doLoginWX forward profile fields and receive a CodeBean
 * and a LoginBean. The four methods share the channel that the constructor reads from app
 * meta-data, and each one follows the same offline check and callback mapping.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IWeChatActivity;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * 微信登录
 */

public class WeChatPresenter extends BasePresenter<IWeChatActivity> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Read once from the "UMENG_CHANNEL" meta-data key and prepended to all four requests.
     */
    private  String channel="";

    public WeChatPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * The view must have been attached as mView, because the offline branch calls it directly.
     */
    public void doGetInfo(String code){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The reply is typed as Object, so GetInfoSuccess receives it without conversion and the
        // view must work out its shape.
        mUserModel.doGetInfo(channel,code,new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object data) {
                if (mView != null) {
                    mView.GetInfoSuccess(data);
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
                // Code -1 goes to accountError; other codes go to showdialog instead of the view.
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
     * The offline handling is the same as in doGetInfo: noNet, and then no request.
     */
    public void doGetUserInfo(String access_token,String openid){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // access_token and openid follow the channel in the order they are received, and the reply
        // again reaches the view as a plain Object.
        mUserModel.doGetUserInfo(channel,access_token,openid,new RxSubscribe<Object>(mContext, false) {

            @Override
            protected void _onNext(Object data) {
                if (mView != null) {
                    mView.GetUserInfoSuccess(data);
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
                // Only -1 reaches the view, as accountError; the rest go to showdialog.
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
     * All thirteen string parameters, including sex and birthday, are forwarded as strings with no
     * checks in this class.
     */
    public void doBindWX(String entry, String device_id, String openid, String token, String uid, String unionid, String nickname, String headimgurl, String sex, String city, String province, String country, String birthday){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The arguments keep this method's order exactly, with the channel inserted first.
        mUserModel.doBindWX(channel,entry,device_id,openid,token,uid,unionid,nickname,headimgurl,sex,city,province,country,birthday,new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                if (mView != null) {
                    mView.BindWXSuccess(data);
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
                // The account-error split matches the other requests: -1 goes to accountError, and
                // all other codes go to showdialog.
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
     * The nineteen strings cover device, app and WeChat profile data, and they pass through
     * unchanged.
     */
    public void doLoginWX(String system, String entry, String android_version, String app_version, String phone_model, String device_tokens, String signature, String device_id, String token, String pid, String openid, String unionid, String nickname, String headimgurl, String sex, String city, String province, String country, String birthday){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The argument order matches the method signature, with the channel added in front. A
        // reordering on either side would silently misplace values, because every argument is a
        // String.
        mUserModel.doLoginWX(channel,system,entry,android_version,app_version,phone_model,device_tokens,signature,device_id,token,pid,openid,unionid,nickname,headimgurl,sex,city,province,country,birthday,new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean data) {
                if (mView != null) {
                    mView.LoginWXSuccess(data);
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
                // Code -1 is reported through accountError; any other code goes to showdialog.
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
