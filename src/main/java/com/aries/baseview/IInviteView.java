package com.aries.baseview;

import com.aries.bean.InviteBean;
import com.aries.bean.InviteShareBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.InviteTudiInfoBean;

/**
 * <p>描述：邀请赚钱页面视图接口</p>
 */

public interface IInviteView extends IBaseView {
    //得到邀请赚钱页面数据
    void GetDataSuccess(InviteBean body);

    //得到邀请赚钱页面分享页面数据
    void GetShareSuccess(InviteShareBean body);

    //得到我的徒弟页面数据
    void GetTUDISuccess(InviteTuDiBean body);

    //得到我的徒弟用户信息数据
    void GetTUDIInfoSuccess(InviteTudiInfoBean body);
}
