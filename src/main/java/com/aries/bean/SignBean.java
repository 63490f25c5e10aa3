/*
 * Holds sign-in data: a price string and a list of article entries with the same fields as
 * ArticleListBean entries, minus the image list.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：签到数据类</p>
 */

public class SignBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Sits at the body level, beside the list, not inside each entry.
         */
        private String price;
        private List<ListBean> list;

        public String getPrice() {
            return price;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The int fields id, category_id and type default to 0 when they are never filled in.
         */
        public static class ListBean {

            private String title;
            private String source;
            private String release_time;
            private String thumb_url;
            private String link_url;
            private int id;
            private int category_id;
            private int type;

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

            public String getLink_url() {
                return link_url;
            }

            public int getId() {
                return id;
            }

            public int getCategory_id() {
                return category_id;
            }

            public int getType() {
                return type;
            }
        }
    }
}
