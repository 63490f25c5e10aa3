/*
 * Holds contact entries for customer service, each with a title, a number and a type, all as
 * strings.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：联系客服数据类</p>
 */

public class OboutMeBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<ContactBean> contact;

        public List<ContactBean> getContact() {
            return contact;
        }

        /**
         * The type is a plain string, so callers branch on its text value.
         */
        public static class ContactBean {

            private String title;
            private String number;
            private String type;

            public String getTitle() {
                return title;
            }

            public String getNumber() {
                return number;
            }

            public String getType() {
                return type;
            }
        }
    }
}
