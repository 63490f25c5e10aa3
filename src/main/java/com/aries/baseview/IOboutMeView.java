package com.aries.baseview;

import com.aries.bean.OboutMeBean;

/**
 * <p>描述：关于我们页面视图接口</p>
 */

public interface IOboutMeView extends IBaseView {
    //得到客服联系方式
    void GetKeFuSuccess(OboutMeBean body);
}
