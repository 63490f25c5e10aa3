/*
 * Holds a phone number's status as a single string inside the body.
 */
package com.aries.bean;

/**
 * <p>描述：手机号状态数据类</p>
 */

public class PhoneStateBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * A String here, whereas CodeBean keeps its status as an int.
         */
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
