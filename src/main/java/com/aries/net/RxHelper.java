/*
 * Supplies RxJava transformers that callers apply with compose. One unwraps the server's BaseBean
 * envelope into its data or an error. The other only moves the work to the IO scheduler and
 * delivers results on the Android main thread.
 */
package com.aries.net;

import com.aries.bean.BaseBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p>描述：统一处理返回结果与线程切换</p>
 */
public class RxHelper {

    // code为1时取出data，否则以"错误码/错误信息"抛出CodeException
    public static <T> Observable.Transformer<BaseBean<T>, T> handleResult() {
        return new Observable.Transformer<BaseBean<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseBean<T>> observable) {
                return observable.flatMap(new Func1<BaseBean<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseBean<T> result) {
                        // Only code 1 counts as success. For example, code 0 with msg "busy" ends
                        // the stream with a CodeException whose message is "0/busy", so
                        // subscribers receive it in onError.
                        if (result.getCode() == 1) {
                            return Observable.just(result.getData());
                        }
                        return Observable.error(new CodeException(result.getCode() + "/" + result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    // 微信接口不带外层结构，只切换线程
    public static <T> Observable.Transformer<T, T> handleResult_WX() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
