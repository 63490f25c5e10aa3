package com.aries.baseview;

import com.aries.bean.SignBean;
import com.aries.bean.UserInfoBean;

/**
 * <p>描述：我的页面视图接口</p>
 */

public interface IMyselfView extends IBaseView {
    //用户数据
    void UserInfoSuccess(UserInfoBean body);

    //签到数据
    void SignSuccess(SignBean body);
}
