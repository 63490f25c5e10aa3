/*
 * Failure callbacks shared by view interfaces: request error, account error, no network, no data.
 */
package com.aries.baseview;

/**
 * <p>描述：基础视图层</p>
 */

public interface IBaseView {
    void requestFailture(String msg);

    //返回账号异常
    void accountError();

    //没有网络
    void noNet();

    //没有数据
    void noData();
}
