/*
 * Runs keyword searches through a LoginModel and hands the article list to an ISearchView. The
 * channel read from app meta-data in the constructor is sent with each search. Because the page
 * number is a plain argument, the view decides which page to ask for next. Success, failure, empty
 * results and account errors each map to a view method after a null check on mView.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.ISearchView;
import com.aries.bean.ArticleListBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 * SearchPresenter
 */

public class SearchPresenter extends BasePresenter<ISearchView> {

    private Context mContext;
    private LoginModel mUserModel;
    private  String channel="";

    public SearchPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }
    /**
     * Searches by keyword and page; the list goes to GetSearchList.
     */
    public void doSearch(String device_id, String uid, String token, String keyword, int p) {
        // Without a connection, noNet is reported and the search is skipped. This call is made on
        // mView without a null check.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // keyword and the page p are forwarded unchanged, after device_id, uid and token, with no
        // paging check in this class.
        mUserModel.doSearch(channel,device_id,uid,token,keyword,p,new RxSubscribe<ArticleListBean>(mContext, false) {
            @Override
            protected void _onNext(ArticleListBean data) {
                if (mView != null) {
                    mView.GetSearchList(data);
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
                // An empty result comes through _onNoData rather than as an empty list in
                // GetSearchList.
                if (mView != null) {
                    mView.noData();
                }
            }

            @Override
            protected void _onAccountError(int code) {
                // Code -1 reaches accountError; other codes go to showdialog and not to the view.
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
