/*
 * Holds an article-detail response as a wrapper around one nested body of plain fields, read and
 * written only through getters and setters. Nothing is validated or defaulted beyond Java's own
 * defaults, so an unset int reads as 0 and an unset String as null.
 */
package com.aries.bean;

/**
 * <p>描述：文章详情类</p>
 */

public class ArticleDetailsBean {

    /**
     * Null until setBody is called, so callers chaining getBody() into a nested getter must check
     * it first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private int article_id;
        private int category_id;
        private int zka;
        private String link_url;
        /**
         * The three url switch fields are plain ints, and this class gives no meaning to their
         * values.
         */
        private int short_url_switch;
        private int group_url_switch;
        private int zone_url_switch;
        /**
         * The price is kept as a String, so any arithmetic on it needs parsing by the caller, e.g.
         * "1.5" to 1.5.
         */
        private String price;
        /**
         * A plain int that reads as 0 when never set; only callers act on it.
         */
        private int nodata;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getZka() {
            return zka;
        }

        public void setZka(int zka) {
            this.zka = zka;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public int getShort_url_switch() {
            return short_url_switch;
        }

        public void setShort_url_switch(int short_url_switch) {
            this.short_url_switch = short_url_switch;
        }

        public int getGroup_url_switch() {
            return group_url_switch;
        }

        public void setGroup_url_switch(int group_url_switch) {
            this.group_url_switch = group_url_switch;
        }

        public int getZone_url_switch() {
            return zone_url_switch;
        }

        public void setZone_url_switch(int zone_url_switch) {
            this.zone_url_switch = zone_url_switch;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }
    }
}
