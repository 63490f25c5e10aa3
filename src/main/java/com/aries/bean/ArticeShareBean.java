/*
 * Holds the data for sharing an article: a default signature, title, description, share link,
 * thumbnail link and an integer is_share_video flag. Everything sits in a nested BodyBean reached
 * through getBody().
 */
package com.aries.bean;

/**
 * <p>描述：文章分享数据类</p>
 */

public class ArticeShareBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String default_autograph;
        private String title;
        private String description;
        private String share_url;
        private String thumb_url;
        /**
         * Kept as an int rather than a boolean, so callers compare it with a number.
         */
        private int is_share_video;

        public String getDefault_autograph() {
            return default_autograph;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getIs_share_video() {
            return is_share_video;
        }
    }
}
