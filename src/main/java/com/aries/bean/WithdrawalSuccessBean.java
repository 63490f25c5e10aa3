/*
 * Holds the result text of a withdrawal request as one info string.
 */
package com.aries.bean;

/**
 * <p>描述：提现结果类</p>
 */

public class WithdrawalSuccessBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }
}
