/*
 * Fetches the home-page popup data for a device and user and reports the outcome to an IMainView.
 * The constructor reads the channel once from the app meta-data, and doHomepagePOP sends it with
 * every request through a LoginModel. Replies come back through RxSubscribe callbacks, and each
 * callback null-checks mView because the view may have detached before the reply arrives.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IMainView;
import com.aries.bean.MainBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * 首页数据Presenter
 */

public class MainPresenter extends BasePresenter<IMainView> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Filled once in the constructor from the "UMENG_CHANNEL" meta-data entry and sent as the
     * first argument of every model call.
     */
    private  String channel="";

    public MainPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    /**
     * 首页弹框
     * @param device_id
     * @param uid
     */
    public void doHomepagePOP(String device_id,String uid){
        // The offline path calls mView without a null check, so a view must already be attached
        // before this method runs.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The model receives uid before device_id, which is the reverse of this method's parameter
        // order.
        mUserModel.doHomepagePOP(channel,uid,device_id,new RxSubscribe<MainBean>(mContext, false) {

            @Override
            protected void _onNext(MainBean data) {
                if (mView != null) {
                    mView.GetHomePagePOPSuccess(data);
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
                // Only code -1 reaches the view as accountError; every other account code goes to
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
