/*
 * Callbacks a login screen receives when password login, WeChat login, phone binding, code
 * requests or phone-registration checks succeed.
 */
package com.aries.baseview;

import com.aries.bean.CodeBean;
import com.aries.bean.LoginBean;
import com.aries.bean.PhoneStateBean;

/**
 * <p>描述：登录页面视图接口</p>
 */

public interface ILoginView extends IBaseView {
    //登录接口
    void LoginSuccess(LoginBean body);

    //微信登录接口
    void LoginWXSuccess(LoginBean body);

    //微信,验证手机号得到用户信息
    void GetUserInfoSuccess(Object body);

    //验证手机号,绑定微信
    void BindPhoneSuccess(LoginBean body);

    //获取验证码
    void CodeSuccess(CodeBean body);

    //判断手机是否注册过
    void PhoneStateSuccess(PhoneStateBean body);

    /**
     * The body is untyped, so the implementer must cast it.
     */
    void GetInfoSuccess(Object body);
}
