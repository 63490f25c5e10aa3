/*
 * Builds one shared Retrofit client on first use, with JSON bodies converted by Gson and calls
 * returned as RxJava Observables. It hands out service interfaces created from that client against
 * NetUrl.BASE_CLIENT_URL.
 */
package com.aries.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>描述：Retrofit网络请求入口</p>
 */
public class NetHttpApi {
    private static NetHttpApi instance;
    private Retrofit mRetrofit;

    private NetHttpApi() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetUrl.BASE_CLIENT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each build a
     * client.
     */
    public static synchronized NetHttpApi getInstance() {
        if (instance == null) {
            instance = new NetHttpApi();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
