/*
 * Holds a page of articles, where the body wraps a list of entries. Each entry carries numeric id,
 * category and type fields, and text fields for the link, title, source, release time and
 * thumbnail. It also has a list of image URLs. Both the body and its entries expose their fields
 * through getters only, except setBody on the outer class.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：文章列表数据类</p>
 */

public class ArticleListBean {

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
         * The int fields default to 0 and the string fields to null whenever a value is never
         * filled in.
         */
        public static class ListBean {

            private int id;
            private int category_id;
            private int type;
            private String link_url;
            private String title;
            private String source;
            private String release_time;
            private String thumb_url;
            /**
             * A separate list of image links next to the single thumb_url, so an entry can carry
             * several pictures.
             */
            private List<String> imglist;

            public int getId() {
                return id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public int getType() {
                return type;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getTitle() {
                return title;
            }

            public String getSource() {
                return source;
            }

            public String getRelease_time() {
                return release_time;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public List<String> getImglist() {
                return imglist;
            }
        }
    }
}
