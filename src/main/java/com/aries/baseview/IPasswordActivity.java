package com.aries.baseview;

import com.aries.bean.CodeBean;

/**
 * <p>描述：重置密码页面视图接口</p>
 */

public interface IPasswordActivity extends IBaseView {
    //校验验证码接口
    void JudgeCodeSuccess(CodeBean body);

    //获取验证码接口
    void CodeSuccess(CodeBean body);
}
