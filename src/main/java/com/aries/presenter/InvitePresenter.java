package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IInviteView;
import com.aries.bean.InviteBean;
import com.aries.bean.InviteShareBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.InviteTudiInfoBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * Presenter for the invite screens. It has four independent requests, each with its own success
 * callback, sharing the same failure callbacks.
 */
public class InvitePresenter extends BasePresenter<IInviteView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public InvitePresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doInviteIndex(String value1, String value2) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // Arguments keep the caller's order after the channel, unlike the swapped order in
        // InvitationCodePresenter.
        mUserModel.doInviteIndex(channel, value1, value2, new RxSubscribe<InviteBean>(mContext, false) {
            @Override
            protected void _onNext(InviteBean o) {
                if (mView != null) {
                    mView.GetDataSuccess(o);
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

    public void doInviteShare(String value1, String value2, String value3) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The result goes to GetShareSuccess; failures use the shared requestFailture and noData,
        // so the view cannot tell which of the four requests failed.
        mUserModel.doInviteShare(channel, value1, value2, value3, new RxSubscribe<InviteShareBean>(mContext, false) {
            @Override
            protected void _onNext(InviteShareBean o) {
                if (mView != null) {
                    mView.GetShareSuccess(o);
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

    public void doInviteTUDI(String value1, String value2, String value3, String value4, String value5, String value6) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // Six caller values are passed through in order after the channel.
        mUserModel.doInviteTUDI(channel, value1, value2, value3, value4, value5, value6, new RxSubscribe<InviteTuDiBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTuDiBean o) {
                if (mView != null) {
                    mView.GetTUDISuccess(o);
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

    public void doInviteTUDIInfo(String value1, String value2, String value3, String value4) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // This detail request reports through GetTUDIInfoSuccess, separately from the list request
        // above.
        mUserModel.doInviteTUDIInfo(channel, value1, value2, value3, value4, new RxSubscribe<InviteTudiInfoBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTudiInfoBean o) {
                if (mView != null) {
                    mView.GetTUDIInfoSuccess(o);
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

    private void showdialog() {
    }

}
