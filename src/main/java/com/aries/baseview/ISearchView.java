package com.aries.baseview;

import com.aries.bean.ArticleListBean;

/**
 * <p>描述：搜索视图接口</p>
 */

public interface ISearchView extends IBaseView {
    //搜索到文章列表
    void GetSearchList(ArticleListBean body);
}
