/*
 * Success callbacks for a screen that binds WeChat to a phone number.
 */
package com.aries.baseview;

import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;

/**
 * <p>描述：微信绑定手机页面视图接口</p>
 */

public interface IWeChatActivity extends IBaseView {
    //校验验证码成功
    void BindWXSuccess(CodeBean body);

    //绑定微信返回信息
    void LoginWXSuccess(LoginBean body);


    //微信,验证手机号得到用户信息
    void GetUserInfoSuccess(Object body);

    /**
     * The body is untyped, so implementers must cast it.
     */
    void GetInfoSuccess(Object body);
}
