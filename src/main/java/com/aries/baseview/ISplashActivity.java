package com.aries.baseview;

import com.aries.bean.UpDateBean;

/**
 * <p>描述：启动页面视图接口</p>
 */

public interface ISplashActivity extends IBaseView {
    //获取数据数据
    void GetDataSuccess(UpDateBean body);
}
