/*
 * Holds the result of an operation such as a verification-code request, as one integer status
 * inside the body.
 */
package com.aries.bean;

/**
 * <p>描述：验证码等操作结果类</p>
 */

public class CodeBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
