/*
 * Handles the phone-state lookup, code requests, phone binding, phone login, doGetInfo,
 * doGetUserInfo and doLoginWX for an ILoginView, delegating each to the same-named LoginModel
 * method. Every public method checks connectivity first; when offline it calls noNet and sends
 * nothing. Otherwise it puts the channel read from UMENG_CHANNEL meta-data in front of its
 * arguments. Each RxSubscribe maps its result to a method-specific success callback, while error
 * text, empty results and account code -1 go to shared callbacks. doGetInfo and doGetUserInfo
 * receive untyped Object results, so the view must interpret them itself.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.ILoginView;
import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.bean.PhoneStateBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Read once from meta-data in the constructor and reused as the first argument of every
     * request.
     */
    private String channel;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    /**
     * Queries the state of a mobile number. token comes before mobile and device_id both here and
     * in the model call, and the PhoneStateBean goes to PhoneStateSuccess.
     */
    public void doPhone_State(String token, String mobile, String device_id) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doPhone_State(channel, token, mobile, device_id, new RxSubscribe<PhoneStateBean>(mContext, false) {
            @Override
            protected void _onNext(PhoneStateBean data) {
                // The view is checked at callback time because the request completes after this
                // method returns.
                if (mView != null) {
                    mView.PhoneStateSuccess(data);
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
     * type, mobile, device_id and token are forwarded in this order, and the returned CodeBean
     * goes to CodeSuccess.
     */
    public void doGetCOde(String type, String mobile, String device_id, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doGetCOde(channel, type, mobile, device_id, token, new RxSubscribe<CodeBean>(mContext, false) {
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
     * Takes the same twelve strings as doLogin plus uid, which is sent last. Both methods return a
     * LoginBean, but through different callbacks, BindPhoneSuccess and LoginSuccess, so the view
     * can tell binding from logging in.
     */
    public void doBindPhone(String system, String entry, String android_version, String app_version, String phone_model, String device_tokens, String signature, String mobile, String pwd, String safecode, String device_id, String token, String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // Every argument is a String, so two swapped values would still compile. The order must
        // match LoginModel.doBindPhone exactly.
        mUserModel.doBindPhone(channel, system, entry, android_version, app_version, phone_model, device_tokens, signature, mobile, pwd, safecode, device_id, token, uid, new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean data) {
                if (mView != null) {
                    mView.BindPhoneSuccess(data);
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
     * Forwards the device fields, mobile, pwd and safecode unchanged. Nothing is validated here,
     * so empty or null values reach the model as they are.
     */
    public void doLogin(String system, String entry, String android_version, String app_version, String phone_model, String device_tokens, String signature, String mobile, String pwd, String safecode, String device_id, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doLogin(channel, system, entry, android_version, app_version, phone_model, device_tokens, signature, mobile, pwd, safecode, device_id, token, new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean data) {
                if (mView != null) {
                    mView.LoginSuccess(data);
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
     * Sends only the channel and code. The raw Object result is handed to GetInfoSuccess without
     * conversion.
     */
    public void doGetInfo(String code) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doGetInfo(channel, code, new RxSubscribe<Object>(mContext, false) {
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
     * Passes access_token and openid after the channel. Like doGetInfo, the untyped result goes
     * straight to GetUserInfoSuccess.
     */
    public void doGetUserInfo(String access_token, String openid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doGetUserInfo(channel, access_token, openid, new RxSubscribe<Object>(mContext, false) {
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
     * Takes nineteen strings: the seven device fields shared with doLogin, then device_id, token,
     * pid and the profile fields openid through birthday. It sends no mobile, pwd or safecode, and
     * the LoginBean goes to LoginWXSuccess.
     */
    public void doLoginWX(String system, String entry, String android_version, String app_version, String phone_model, String device_tokens
            , String signature, String device_id, String token, String pid, String openid, String unionid, String nickname, String headimgurl, String sex, String city, String province, String country, String birthday) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // This long positional list mirrors the parameter order, so both must stay in step with
        // LoginModel.doLoginWX.
        mUserModel.doLoginWX(channel, system, entry, android_version, app_version, phone_model, device_tokens, signature, device_id, token, pid, openid, unionid, nickname, headimgurl, sex, city, province, country, birthday, new RxSubscribe<LoginBean>(mContext, false) {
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
                // Only -1 is surfaced to the view; other codes fall into the empty showdialog.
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
