/*
 * Holds the invite page's share data as a wrapper around one nested body of share text, links,
 * images and flags, each with a plain getter and setter. The existing field comments mark which
 * Strings are the link, title, description, icon and default signature. The rest are stored as
 * given with no validation, and unset Strings read as null and unset ints as 0.
 */
package com.aries.bean;

/**
 * <p>描述：邀请赚钱分享页面数据类</p>
 */

public class InviteShareBean {

    /**
     * Null until setBody is called, so check getBody() before reading any share field.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * The type is a free String rather than an enum, so any value is accepted as set.
         */
        private String share_type;
        private String sdk_img;
        //分享链接对应的图标
        private String st_share_img;
        //入口title
        private String st_share_title;
        //入口文字
        private String st_share_describe;
        //分享链接
        private String st_share_url;
        /**
         * An int flag that defaults to 0 when never set; this class does not act on it.
         */
        private int is_share_video;
        //分享默认签名
        private String default_autograph;
        /**
         * The amount is kept as a String under the name moeny, so callers must parse it before
         * doing arithmetic.
         */
        private String moeny;
        /**
         * Stored like the other ints; only callers give it meaning.
         */
        private int nodata;

        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        public String getSdk_img() {
            return sdk_img;
        }

        public void setSdk_img(String sdk_img) {
            this.sdk_img = sdk_img;
        }

        public String getSt_share_img() {
            return st_share_img;
        }

        public void setSt_share_img(String st_share_img) {
            this.st_share_img = st_share_img;
        }

        public String getSt_share_title() {
            return st_share_title;
        }

        public void setSt_share_title(String st_share_title) {
            this.st_share_title = st_share_title;
        }

        public String getSt_share_describe() {
            return st_share_describe;
        }

        public void setSt_share_describe(String st_share_describe) {
            this.st_share_describe = st_share_describe;
        }

        public String getSt_share_url() {
            return st_share_url;
        }

        public void setSt_share_url(String st_share_url) {
            this.st_share_url = st_share_url;
        }

        public int getIs_share_video() {
            return is_share_video;
        }

        public void setIs_share_video(int is_share_video) {
            this.is_share_video = is_share_video;
        }

        public String getDefault_autograph() {
            return default_autograph;
        }

        public void setDefault_autograph(String default_autograph) {
            this.default_autograph = default_autograph;
        }

        public String getMoeny() {
            return moeny;
        }

        public void setMoeny(String moeny) {
            this.moeny = moeny;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }
    }
}
