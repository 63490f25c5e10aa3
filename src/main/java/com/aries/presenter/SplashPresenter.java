/*
 * Performs the launch-screen request through a LoginModel and passes the UpDateBean result to an
 * ISplashActivity. The constructor reads the channel from app meta-data, and doGetData sends it
 * with the version and device id. The RxSubscribe callbacks map each outcome onto a view method,
 * checking mView for null first.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.ISplashActivity;
import com.aries.bean.UpDateBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * 启动页数据
 */

public class SplashPresenter extends BasePresenter<ISplashActivity> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Taken from the "UMENG_CHANNEL" meta-data in the constructor and used as the first argument
     * of the model call.
     */
    private  String channel="";

    public SplashPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * Sends the given version and device id with the channel; the result goes to GetDataSuccess.
     */
    public void doGetData(String version,String device_id){
        // Offline, the view gets noNet and the request is not sent. mView is used here without a
        // null check, so a view must be attached first.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doGetData(channel,version,device_id,new RxSubscribe<UpDateBean>(mContext, false) {
            @Override
            protected void _onNext(UpDateBean data) {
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
                // An empty reply goes to noData instead of GetDataSuccess.
                if (mView != null) {
                    mView.noData();
                }
            }

            @Override
            protected void _onAccountError(int code) {
                // Account code -1 becomes accountError on the view; any other code goes to
                // showdialog.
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
