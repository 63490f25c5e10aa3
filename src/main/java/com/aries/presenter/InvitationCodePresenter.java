/*
 * Submits an invitation code for an IInvitationCode view. doCode checks connectivity and sends
 * channel, uid, device_id, pid and token to LoginModel.doCode. It returns the CodeBean through
 * SetCodeSuccess, while errors, empty data and account code -1 go to their own view callbacks.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IInvitationCode;
import com.aries.bean.CodeBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

public class InvitationCodePresenter extends BasePresenter<IInvitationCode> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public InvitationCodePresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doCode(String device_id, String uid, String pid, String token) {
        // When offline noNet is called and nothing is sent.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // uid comes before device_id here, the opposite of this method's parameter order, so the
        // model's signature decides which is which.
        mUserModel.doCode(channel, uid, device_id, pid, token, new RxSubscribe<CodeBean>(mContext, false) {
            @Override
            protected void _onNext(CodeBean data) {
                if (mView != null) {
                    mView.SetCodeSuccess(data);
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
                // Account code -1 is the only one shown to the view.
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
