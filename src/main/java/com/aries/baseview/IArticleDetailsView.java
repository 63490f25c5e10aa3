package com.aries.baseview;

import com.aries.bean.ArticeShareBean;
import com.aries.bean.ArticleDetailsBean;

/**
 * <p>描述：文章详情视图接口</p>
 */

public interface IArticleDetailsView extends IBaseView {
    //获取文章详情数据
    void GetDataSuccess(ArticleDetailsBean body);

    //获取分享信息
    void GetShareDataSuccess(ArticeShareBean body);
}
