/*
 * Wraps an API response with a status code, a message and a payload of any type T.
 */
package com.aries.bean;

/**
 * <p>描述：接口返回外层数据类，code 为 1 时成功</p>
 */

public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
