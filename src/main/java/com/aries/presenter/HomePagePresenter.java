/*
 * Loads the home page's category list and per-category article pages for an IHomePageView through
 * LoginModel. Both methods follow one pattern: when offline they skip the request and call noNet;
 * otherwise they send the UMENG_CHANNEL channel with their arguments and map the RxSubscribe
 * outcomes onto the view. Category and article results use separate callbacks, GetListSuccess and
 * GetArticleListSuccess, so one view can receive both.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IHomePageView;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

public class HomePagePresenter extends BasePresenter<IHomePageView> {
    private Context mContext;
    private LoginModel mUserModel;
    private String channel;

    public HomePagePresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    /**
     * Only device_id is needed besides the channel; the result is a CategoryListBean.
     */
    public void doGetList(String device_id) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doGetList(channel, device_id, new RxSubscribe<CategoryListBean>(mContext, false) {
            @Override
            protected void _onNext(CategoryListBean data) {
                if (mView != null) {
                    mView.GetListSuccess(data);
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
     * category_id and p are passed as strings exactly as given, so any formatting is up to the
     * caller. Results arrive as an ArticleListBean.
     */
    public void doGetArticleList(String device_id, String category_id, String p, String token) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doGetArticleList(channel, device_id, category_id, p, token, new RxSubscribe<ArticleListBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleListBean data) {
                // mView is checked because the response comes back after this method has returned,
                // and the view may be gone by then.
                if (mView != null) {
                    mView.GetArticleListSuccess(data);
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
                // -1 goes to accountError; no other code is passed to the view.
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
