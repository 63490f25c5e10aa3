/*
 * Holds the startup-screen response as a wrapper around one nested body. The body carries int
 * flags, an update title and tips, an update URL, customer-service text, an api_domain string and
 * a list of description lines. Every field has a plain getter and setter and nothing is checked,
 * so unset ints read as 0, Strings as null, and the list as null rather than empty.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：启动页面数据类</p>
 */

public class UpDateBean {

    /**
     * Null until setBody is called, so callers must check getBody() before reading nested fields.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private int activity_status;
        private int share_status;
        /**
         * A plain int; callers decide what each value means, and it reads 0 when absent.
         */
        private int update;
        private String title;
        private String title_tips;
        private String app_update_url;
        private String login_customer_service;
        private String login_customer_service_tips;
        /**
         * Kept exactly as given; nothing here checks that it is a valid host or URL.
         */
        private String api_domain;
        private int nodata;
        /**
         * A caller looping over this list must handle null, since no empty list is ever created
         * here.
         */
        private List<String> app_update_dersc;

        public int getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(int activity_status) {
            this.activity_status = activity_status;
        }

        public int getShare_status() {
            return share_status;
        }

        public void setShare_status(int share_status) {
            this.share_status = share_status;
        }

        public int getUpdate() {
            return update;
        }

        public void setUpdate(int update) {
            this.update = update;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_tips() {
            return title_tips;
        }

        public void setTitle_tips(String title_tips) {
            this.title_tips = title_tips;
        }

        public String getApp_update_url() {
            return app_update_url;
        }

        public void setApp_update_url(String app_update_url) {
            this.app_update_url = app_update_url;
        }

        public String getLogin_customer_service() {
            return login_customer_service;
        }

        public void setLogin_customer_service(String login_customer_service) {
            this.login_customer_service = login_customer_service;
        }

        public String getLogin_customer_service_tips() {
            return login_customer_service_tips;
        }

        public void setLogin_customer_service_tips(String login_customer_service_tips) {
            this.login_customer_service_tips = login_customer_service_tips;
        }

        public String getApi_domain() {
            return api_domain;
        }

        public void setApi_domain(String api_domain) {
            this.api_domain = api_domain;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }

        public List<String> getApp_update_dersc() {
            return app_update_dersc;
        }

        /**
         * Stores the passed reference itself, so later changes to that list show through the
         * getter.
         */
        public void setApp_update_dersc(List<String> app_update_dersc) {
            this.app_update_dersc = app_update_dersc;
        }
    }
}
