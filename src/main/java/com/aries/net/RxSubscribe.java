/*
 * Base Rx subscriber that wraps each request in an optional loading dialog and turns the raw
 * callbacks into four abstract hooks for subclasses. onStart shows the dialog, onNext sends empty
 * lists to _onNoData, onError maps the exception to a message string, and both terminal events
 * dismiss the dialog and drop the reference.
 */
package com.aries.net;

import android.content.Context;

import com.aries.R;
import com.aries.dialog.DialogLoading;
import com.aries.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RxSubscribe<T> extends Subscriber<T> {
    /**
     * Used to build the dialog and to read error strings in onError, so it must be non-null
     * whenever a dialog is shown or an error arrives.
     */
    private Context mContext;
    private DialogLoading mDialog;
    private boolean mShowDialog;

    /**
     * @desc:       构造函数 （ 获取上下文，判断是否显示等待框 ）
     * @param: context
     * @param: showDialog
     */
    public RxSubscribe(Context context,boolean showDialog) {
        this.mContext = context;
        this.mShowDialog = showDialog;
    }

    /**
     * @desc:       完成事件
     */
    @Override
    public void onCompleted() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        if (mDialog != null && mShowDialog) {
            mDialog.dissDialog();
        }
        // Clearing the field lets a later onStart on the same instance build a fresh dialog.
        mDialog = null;
    }

    /**
     * @desc:       订阅事件
     */
    @Override
    public void onStart() {
        if (mDialog == null && mShowDialog) {
            mDialog = new DialogLoading(mContext,mContext.getString(R.string.loading));
            mDialog.showDialog();
        }
    }

    /**
     * @des:        调用_onNext，如果参数是列表类型的话就去对它进行判断，有数据调用_onNext，没有就调用_onNoData
     * @param: t
     */
    @Override
    public void onNext(T t) {
        // Example: an empty ArrayList goes to _onNoData; a one-item list or any non-List value,
        // null included since instanceof is false for null, goes to _onNext.
        if (t instanceof List<?>){
            if (((List<?>)t).size() > 0)
                _onNext(t);
            else
                _onNoData();
        }
        else
            _onNext(t);
    }


    /**
     * @desc:       错误值处理
     *
     * @param: e
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.e("onError:"+e.getMessage() + "--" + e.toString());
        // ConnectException is already a SocketException, but SocketTimeoutException is not, so it
        // needs its own check.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException) {
            _onError(mContext.getString(R.string.connect_timeout));
        } else if (e instanceof HttpException || e instanceof UnknownHostException) {
            _onError(mContext.getString(R.string.server_error));
        } else if (e instanceof CodeException) {
            // 消息格式为 "错误码/错误信息"
            String[] codes = e.getMessage().split("/");
            // Example: message "-2/text" parses codes[0] to -2, calls _onAccountError(-2) and then
            // still _onError("text"); other codes reach only _onError.
            if (Integer.valueOf(codes[0]) == -1 || Integer.valueOf(codes[0]) == -2) {
                _onAccountError(Integer.valueOf(codes[0]));
            }
            _onError(codes[1]);
        } else {
            _onError(mContext.getString(R.string.net_error));
        }
        // Runs after _onError, so the dialog is still showing while the subclass handles the
        // error.
        if (mDialog != null && mShowDialog) {
            mDialog.dissDialog();
        }
        mDialog = null;
    }

    /**
     *
     * @desc:       成功后的回调方法
     *
     * @param: t
     */
    protected abstract void _onNext(T t);

    /**
     * @desc:       无数据回调方法
     *
     */
    protected abstract void _onNoData();

    /**
     * @desc:       错误回调方法
     * @param message
     */
    protected abstract void _onError(String message);

    /**
     * @desc:       帐号异常处理方法
     *
     * @param: code
     */
    protected abstract void _onAccountError(int code);
}
