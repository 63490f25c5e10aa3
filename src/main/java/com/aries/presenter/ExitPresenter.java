/*
 * Fetches an article list for an IExitView. doExitData checks connectivity and calls noNet when
 * offline. Otherwise it asks LoginModel for an ArticleListBean, using the channel read from
 * UMENG_CHANNEL meta-data, and passes the success, error, empty-data and account outcomes to the
 * matching view callbacks.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IExitView;
import com.aries.bean.ArticleListBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

public class ExitPresenter extends BasePresenter<IExitView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public ExitPresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doExitData(String device_id, String uid) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // The model receives channel, uid, device_id, which reverses this method's device_id, uid
        // order. Keep this call aligned with LoginModel.doExitData.
        mUserModel.doExitData(channel, uid, device_id, new RxSubscribe<ArticleListBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleListBean data) {
                // Null-checked because the response arrives after doExitData has returned.
                if (mView != null) {
                    mView.GetExitDataSuccess(data);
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
                // Only code -1 reaches the view as accountError.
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
