/*
 * Drives the invite screens for an IInviteView through four requests: the invite summary, share
 * content, a list request and a per-cid details request. Each public method checks connectivity,
 * then calls the same-named LoginModel method with the UMENG_CHANNEL channel first and an
 * RxSubscribe that sends its typed bean to its own success callback. Error messages, empty results
 * and account code -1 use the shared callbacks requestFailture, noData and accountError, so those
 * callbacks alone do not say which request produced them.
 */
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

public class InvitePresenter extends BasePresenter<IInviteView> {
    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Read once in the constructor and sent as the first argument of every request.
     */
    private String channel;

    public InvitePresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    /**
     * Needs no token; device_id and uid are sent in that order, and the InviteBean goes to
     * GetDataSuccess.
     */
    public void doInviteIndex(String device_id, String uid) {
        // noNet is called without checking mView, so the view must already be set when a request
        // is made offline.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doInviteIndex(channel, device_id, uid, new RxSubscribe<InviteBean>(mContext, false) {
            @Override
            protected void _onNext(InviteBean data) {
                if (mView != null) {
                    mView.GetDataSuccess(data);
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
     * type is forwarded unchanged with device_id and uid; the InviteShareBean arrives through
     * GetShareSuccess.
     */
    public void doInviteShare(String device_id, String uid, String type) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doInviteShare(channel, device_id, uid, type, new RxSubscribe<InviteShareBean>(mContext, false) {
            @Override
            protected void _onNext(InviteShareBean data) {
                if (mView != null) {
                    mView.GetShareSuccess(data);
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
     * type, p and cid are sent as given, ahead of uid, device_id and token, matching this method's
     * parameter order. Results arrive through GetTUDISuccess.
     */
    public void doInviteTUDI(String type, String p, String cid, String uid, String device_id, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doInviteTUDI(channel, type, p, cid, uid, device_id, token, new RxSubscribe<InviteTuDiBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTuDiBean data) {
                // Checked at callback time because the response comes back after this method has
                // returned and the view may have been detached.
                if (mView != null) {
                    mView.GetTUDISuccess(data);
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
                // Codes other than -1 never reach the view.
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
     * Fetches details for a single cid with uid, device_id and token; the InviteTudiInfoBean goes
     * to GetTUDIInfoSuccess.
     */
    public void doInviteTUDIInfo(String cid, String uid, String device_id, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doInviteTUDIInfo(channel, cid, uid, device_id, token, new RxSubscribe<InviteTudiInfoBean>(mContext, false) {
            @Override
            protected void _onNext(InviteTudiInfoBean data) {
                if (mView != null) {
                    mView.GetTUDIInfoSuccess(data);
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

    private void showdialog() {
    }

}
