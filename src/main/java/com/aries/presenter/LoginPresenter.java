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

/**
 * Presenter for login and phone binding. Every request sends the manifest channel first, then the
 * caller's values unchanged and in order.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doPhone_State(String value1, String value2, String value3) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The phone state result goes to PhoneStateSuccess; the other outcomes share the common
        // failure callbacks.
        mUserModel.doPhone_State(channel, value1, value2, value3, new RxSubscribe<PhoneStateBean>(mContext, false) {
            @Override
            protected void _onNext(PhoneStateBean o) {
                if (mView != null) {
                    mView.PhoneStateSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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

    public void doGetCOde(String value1, String value2, String value3, String value4) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The code request result goes to CodeSuccess.
        mUserModel.doGetCOde(channel, value1, value2, value3, value4, new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean o) {
                if (mView != null) {
                    mView.CodeSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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
     * Takes thirteen positional strings that are passed through unchanged, so adding or reordering
     * a parameter shifts every later value sent to the model.
     */
    public void doBindPhone(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The reply is a LoginBean, like login, but it is delivered through BindPhoneSuccess.
        mUserModel.doBindPhone(channel, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean o) {
                if (mView != null) {
                    mView.BindPhoneSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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

    public void doLogin(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // Twelve positional values follow the channel; the order must match LoginModel.doLogin
        // exactly.
        mUserModel.doLogin(channel, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean o) {
                if (mView != null) {
                    mView.LoginSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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

    public void doGetInfo(String value1) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The reply is an untyped Object. The view's GetInfoSuccess has to cast it itself.
        mUserModel.doGetInfo(channel, value1, new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                if (mView != null) {
                    mView.GetInfoSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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

    public void doGetUserInfo(String value1, String value2) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // Like doGetInfo, the result is passed on as a raw Object.
        mUserModel.doGetUserInfo(channel, value1, value2, new RxSubscribe<Object>(mContext, false) {
            @Override
            protected void _onNext(Object o) {
                if (mView != null) {
                    mView.GetUserInfoSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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
     * Nineteen positional strings; the parameter list wraps across two lines, and its order must
     * match LoginModel.doLoginWX.
     */
    public void doLoginWX(String value1, String value2, String value3, String value4, String value5, String value6
            , String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, String value18, String value19) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doLoginWX(channel, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, new RxSubscribe<LoginBean>(mContext, false) {
            @Override
            protected void _onNext(LoginBean o) {
                if (mView != null) {
                    mView.LoginWXSuccess(o);
                }
            }

            @Override
            protected void _onError(String code) {
                if (mView != null) {
                    mView.requestFailture(code);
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

    /**
     * The body is empty, so every non -1 account code is silently dropped.
     */
    private void showdialog() {
    }
}
