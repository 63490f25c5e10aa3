/*
 * Holds a login response as a wrapper around one nested body of user and flag fields, exposed
 * through getters, setters and boolean is-accessors. The nested toString prints every field except
 * mobile, so the phone number never appears in that text. Unset booleans read as false, the long
 * as 0 and Strings as null.
 */
package com.aries.bean;

/**
 * <p>描述：登录数据类</p>
 */

public class LoginBean {

    /**
     * Null until setBody runs, so check getBody() before reading the nested fields.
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
         * The boolean flags use is-prefixed accessors, e.g. isDomain_cdn(), not get-prefixed ones.
         */
        private boolean domain;
        private boolean domain_cdn;
        private String nickname;
        private String uid;
        private String mobile;
        /**
         * Held as a long; this class sets no unit or range on it.
         */
        private long lastTime;
        private boolean schools_cdn;
        private String device_id;
        private boolean domain_type;
        /**
         * openid and uid are Strings, so comparisons must use equals rather than ==.
         */
        private String openid;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }



        public boolean isDomain() {
            return domain;
        }

        public void setDomain(boolean domain) {
            this.domain = domain;
        }

        public boolean isDomain_cdn() {
            return domain_cdn;
        }

        public void setDomain_cdn(boolean domain_cdn) {
            this.domain_cdn = domain_cdn;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public boolean isSchools_cdn() {
            return schools_cdn;
        }

        public void setSchools_cdn(boolean schools_cdn) {
            this.schools_cdn = schools_cdn;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public boolean isDomain_type() {
            return domain_type;
        }

        public void setDomain_type(boolean domain_type) {
            this.domain_type = domain_type;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        @Override
        public String toString() {
            // Builds a field-by-field dump with String values in single quotes, e.g. nickname='x'.
            // A null String prints as 'null' through concatenation rather than throwing.
            return "BodyBean{" +
                    "domain=" + domain +
                    ", domain_cdn=" + domain_cdn +
                    ", nickname='" + nickname + '\'' +
                    ", uid='" + uid + '\'' +
                    ", lastTime=" + lastTime +
                    ", schools_cdn=" + schools_cdn +
                    ", device_id='" + device_id + '\'' +
                    ", domain_type=" + domain_type +
                    ", openid='" + openid + '\'' +
                    '}';
        }
    }
}
