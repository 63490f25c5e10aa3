package com.aries.baseview;

import com.aries.bean.MainBean;

/**
 * <p>描述：主页面视图接口</p>
 */

public interface IMainView extends IBaseView {
    //首页弹窗
    void GetHomePagePOPSuccess(MainBean body);
}
