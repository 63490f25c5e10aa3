/*
 * Carries the invite-earnings page data as a wrapper around one nested body of fields, each with a
 * plain getter and setter. Counts and contribution amounts are Strings rather than numbers, so
 * callers that compare or add them must parse them first. Unset fields read as null, or as 0 for
 * the two ints.
 */
package com.aries.bean;

/**
 * <p>描述：邀请赚钱页面数据类</p>
 */

public class InviteBean {

    /**
     * Null until setBody runs, so getBody() must be checked before reading any nested field.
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
         * This image and the two URLs below are stored exactly as given; nothing here checks their
         * form.
         */
        private String st_activity_image;
        private String st_banner_url;
        private String st_activity_url;
        /**
         * A plain int flag that reads as 0 if never set; its values are interpreted by callers,
         * not here.
         */
        private int share_switch;
        /**
         * Stored as a String, so "12" must be parsed to 12 before any sum or comparison with the
         * count below.
         */
        private String apprentice_num;
        private String disciple_num;
        /**
         * Like the counts above, the three contribution figures are Strings kept exactly as set,
         * with no numeric check.
         */
        private String total_contribution;
        private String today_contribution;
        private String yesterday_contribution;
        /**
         * A plain int that defaults to 0 when absent; this class never reads it itself.
         */
        private int nodata;

        public String getSt_activity_image() {
            return st_activity_image;
        }

        public void setSt_activity_image(String st_activity_image) {
            this.st_activity_image = st_activity_image;
        }

        public String getSt_banner_url() {
            return st_banner_url;
        }

        public void setSt_banner_url(String st_banner_url) {
            this.st_banner_url = st_banner_url;
        }

        public String getSt_activity_url() {
            return st_activity_url;
        }

        public void setSt_activity_url(String st_activity_url) {
            this.st_activity_url = st_activity_url;
        }

        public int getShare_switch() {
            return share_switch;
        }

        public void setShare_switch(int share_switch) {
            this.share_switch = share_switch;
        }

        public String getApprentice_num() {
            return apprentice_num;
        }

        public void setApprentice_num(String apprentice_num) {
            this.apprentice_num = apprentice_num;
        }

        public String getDisciple_num() {
            return disciple_num;
        }

        public void setDisciple_num(String disciple_num) {
            this.disciple_num = disciple_num;
        }

        public String getTotal_contribution() {
            return total_contribution;
        }

        public void setTotal_contribution(String total_contribution) {
            this.total_contribution = total_contribution;
        }

        public String getToday_contribution() {
            return today_contribution;
        }

        public void setToday_contribution(String today_contribution) {
            this.today_contribution = today_contribution;
        }

        public String getYesterday_contribution() {
            return yesterday_contribution;
        }

        public void setYesterday_contribution(String yesterday_contribution) {
            this.yesterday_contribution = yesterday_contribution;
        }

        public int getNodata() {
            return nodata;
        }

        public void setNodata(int nodata) {
            this.nodata = nodata;
        }
    }
}
