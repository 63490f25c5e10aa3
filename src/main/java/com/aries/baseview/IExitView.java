package com.aries.baseview;

import com.aries.bean.ArticleListBean;

/**
 * <p>描述：退出推荐接口</p>
 */

public interface IExitView extends IBaseView {
    //获取退出数据
    void GetExitDataSuccess(ArticleListBean body);
}
