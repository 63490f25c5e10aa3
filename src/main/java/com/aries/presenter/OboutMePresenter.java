/*
 * Requests customer-service data for a device and user and hands it to an IOboutMeView. The
 * constructor reads the channel from app meta-data. doKeFu checks connectivity and then calls the
 * LoginModel, whose RxSubscribe callbacks forward each outcome to the view after a null check on
 * mView.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IOboutMeView;
import com.aries.bean.OboutMeBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * OboutMePresenter
 */

public class OboutMePresenter extends BasePresenter<IOboutMeView> {

    private Context mContext;
    private LoginModel mUserModel;
    private  String channel="";

    public OboutMePresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 获取客服
     * @param device_id
     * @param uid
     */
    public void doKeFu(String device_id,String uid){
        // This early return skips the request entirely. mView is used here without a null check,
        // so a view must be attached first.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The order is channel, device_id, uid, which matches this method's parameters.
        mUserModel.doKeFu(channel,device_id,uid,new RxSubscribe<OboutMeBean>(mContext, false) {

            @Override
            protected void _onNext(OboutMeBean data) {
                if (mView != null) {
                    mView.GetKeFuSuccess(data);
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
                // Code -1 maps to accountError on the view; every other code goes to showdialog
                // instead.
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
