package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IExitView;
import com.aries.bean.ArticleListBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * Presenter for the exit screen; it loads one article list through the shared login model.
 */
public class ExitPresenter extends BasePresenter<IExitView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public ExitPresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    public void doExitData(String value1, String value2) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        // value2 and value1 are passed in swapped order, so the model receives the second argument
        // first. Callers must match that order.
        mUserModel.doExitData(channel, value2, value1, new RxSubscribe<ArticleListBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleListBean o) {
                if (mView != null) {
                    mView.GetExitDataSuccess(o);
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

            // As elsewhere, only -1 reaches the view; other codes go to the empty showdialog.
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
