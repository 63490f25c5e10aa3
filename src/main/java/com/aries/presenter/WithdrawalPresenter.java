/*
 * Covers withdrawals with three requests through a LoginModel: the withdrawal info, the list of
 * past withdrawals, and a withdrawal request for an integer amount. Each request has its own
 * success callback on the IWithdrawalView, while errors, empty replies and account code -1 share
 * common view methods. The channel read from app meta-data in the constructor is sent with all
 * three requests. Each method checks connectivity before calling the model, and the callbacks
 * null-check mView before use.
 */
package com.aries.presenter;

import android.content.Context;

import com.aries.baseview.IWithdrawalView;
import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.WithdrawalBean;
import com.aries.bean.WithdrawalSuccessBean;
import com.aries.model.LoginModel;
import com.aries.net.RxSubscribe;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.NetWorkUtil;

/**
 *提现Presenter
 */

public class WithdrawalPresenter extends BasePresenter<IWithdrawalView> {

    private Context mContext;
    private LoginModel mUserModel;
    /**
     * Set once in the constructor from the "UMENG_CHANNEL" meta-data and sent first in all three
     * requests.
     */
    private  String channel="";

    public WithdrawalPresenter(Context context) {
        mUserModel = new LoginModel();
        mContext = context;
        channel = GetSystemUtils.getAppMetaData(mContext, "UMENG_CHANNEL");

    }

    public void doWithdrawalInfo(String device_id, String uid){
        // Offline, the view gets noNet and no request is sent. This call assumes mView is already
        // attached.
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // device_id comes before uid here, which matches this method's parameters.
        mUserModel.doWithdrawalInfo(channel,device_id,uid,new RxSubscribe<WithdrawalBean>(mContext, false) {
            @Override
            protected void _onNext(WithdrawalBean data) {
                if (mView != null) {
                    mView.WithdrawalInfoSuccess(data);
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
                // Code -1 reaches accountError; every other code goes to showdialog instead of the
                // view.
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
     * The offline guard and argument order are the same as doWithdrawalInfo. Only the reply type
     * differs: AccountsProgressInfo, delivered to WithdrawalListSuccess.
     */
    public void doWithdrawalList(String device_id, String uid){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        mUserModel.doWithdrawalList(channel,device_id,uid,new RxSubscribe<AccountsProgressInfo>(mContext,false) {
            @Override
            protected void _onNext(AccountsProgressInfo data) {
                if (mView != null) {
                    mView.WithdrawalListSuccess(data);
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
                // An empty list arrives as noData, not as an empty WithdrawalListSuccess.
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
     * withdraw_money is an int and is forwarded without any range or sign check in this class.
     * code_status and token also pass through unchanged.
     */
    public void doWithdrawal(String device_id,String uid,int withdraw_money,int code_status,String token){
        if (!NetWorkUtil.isNetConnected(mContext)) {
            mView.noNet();
            return;
        }
        // The order after the channel is device_id, uid, withdraw_money, code_status, token, which
        // matches the signature.
        mUserModel.doWithdrawal(channel,device_id,uid,withdraw_money,code_status,token,new RxSubscribe<WithdrawalSuccessBean>(mContext,false) {
            @Override
            protected void _onNext(WithdrawalSuccessBean data) {
                if (mView != null) {
                    mView.WithdrawalSuccess(data);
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
                // As in the other two requests, -1 becomes accountError, and other account codes
                // go to showdialog.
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
