/*
 * Loads message data for a device and user and reports the result to an IMessageView. The channel
 * is read from app meta-data in the constructor and sent with the request through a LoginModel.
 * The RxSubscribe callbacks map success, failure, empty and account-error outcomes onto the
 * matching view methods, null-checking mView before each use.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IMessageView;
import com.aries.bean.MessageBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 *消息Presenter
 */

public class MessagePresenter extends BasePresenter<IMessageView> {

    private Context mContext;
    private LoginModel mUserModel;
    private  String channel="";

    public MessagePresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * Returns at once with noNet when offline, so no request is made. The offline call uses mView
     * unguarded, so a view must already be attached.
     */
    public void doMessage(String device_id,String uid){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The arguments are forwarded as channel, uid, device_id, which swaps the order of this
        // method's last two parameters.
        mUserModel.doMessage(channel,uid,device_id,new RxSubscribe<MessageBean>(mContext, false) {

            @Override
            protected void _onNext(MessageBean data) {
                if (mView != null) {
                    mView.GetMessageSuccess(data);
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
                // Code -1 is shown through accountError; any other code is routed to showdialog
                // instead of the view.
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
