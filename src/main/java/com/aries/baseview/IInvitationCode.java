package com.aries.baseview;

import com.aries.bean.CodeBean;

/**
 * <p>描述：邀请码视图接口</p>
 */

public interface IInvitationCode extends IBaseView {
    //提交邀请码
    void SetCodeSuccess(CodeBean body);
}
