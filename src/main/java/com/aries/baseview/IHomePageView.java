package com.aries.baseview;

import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;

/**
 * <p>描述：首页视图接口</p>
 */

public interface IHomePageView extends IBaseView {
    //获取分类列表
    void GetListSuccess(CategoryListBean body);

    //获取文章列表
    void GetArticleListSuccess(ArticleListBean body);
}
