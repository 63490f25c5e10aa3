/*
 * Forwards article-detail, article-share and share-count requests from an IArticleDetailsView to
 * LoginModel and routes each outcome back to the view. Every public method first checks
 * connectivity. It then passes the channel read at construction, plus its own arguments, to the
 * matching model call with an RxSubscribe whose overrides map success, error, empty data and
 * account errors onto view callbacks. mView must already be set before a method runs while
 * offline, because noNet is called on it without a null check.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IArticleDetailsView;
import com.aries.bean.ArticeShareBean;
import com.aries.bean.ArticleDetailsBean;
import com.aries.bean.MsgBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

public class ArticleDetailsPresenter extends BasePresenter<IArticleDetailsView> {
    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Channel name read once from the app's UMENG_CHANNEL meta-data and sent as the first argument
     * of every model request.
     */
    private String channel;

    /**
     * The Context is kept for the connectivity checks and for each RxSubscribe. Each presenter
     * creates its own LoginModel, so presenters share no model instance.
     */
    public ArticleDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        this.mUserModel = new LoginModel();
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");
    }

    /**
     * Loads an article's details: the arguments follow channel into LoginModel.doInitAtc
     * unchanged, and the resulting ArticleDetailsBean reaches the view through GetDataSuccess.
     */
    public void doInitAtc(String device_id, String uid, String token, int article_id, int category_id, int zka, String link_url) {
        // When offline the view is told through noNet and no request is sent.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doInitAtc(channel, device_id, uid, token, article_id, category_id, zka, link_url, new RxSubscribe<ArticleDetailsBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleDetailsBean data) {
                // Checked here because this runs after the request completes, when the view may no
                // longer be attached.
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
                // Only code -1 is forwarded to the view, as accountError.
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
     * Same flow as doInitAtc with an extra share_type. The ArticeShareBean is delivered through
     * GetShareDataSuccess, separate from the details callback, so one view can handle both
     * results.
     */
    public void doShareAtc(String device_id, String uid, String token, int article_id, int category_id, int zka, String link_url, String share_type) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doShareAtc(channel, device_id, uid, token, article_id, category_id, zka, link_url, share_type, new RxSubscribe<ArticeShareBean>(mContext, false) {
            @Override
            protected void _onNext(ArticeShareBean data) {
                if (mView != null) {
                    mView.GetShareDataSuccess(data);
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
     * Reports a share without link_url. A successful MsgBean triggers no view callback, so the
     * view only hears about failures, empty data or account code -1.
     */
    public void doShareCount(String device_id, String uid, String token, int article_id, int category_id, int zka, String share_type) {
        if (!NetWorkUtil.isNetConnected(mContext)) {
            // 网络错误
            mView.noNet();
            return;
        }
        mUserModel.doShareCount(channel, device_id, uid, token, article_id, category_id, zka, share_type, new RxSubscribe<MsgBean>(mContext, false) {
            @Override
            protected void _onNext(MsgBean data) {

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
