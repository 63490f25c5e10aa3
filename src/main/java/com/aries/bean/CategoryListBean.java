/*
 * Holds the list of article categories, each with an id and a title. ArticleListAdapter uses each
 * title as a tab label, in list order.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：文章分类数据类</p>
 */

public class CategoryListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The id is the numeric key of a category, and the title is its display name.
         */
        public static class ListBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
