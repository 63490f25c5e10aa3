/*
 * Holds the body of a withdrawal-progress response: a list of entries, each with a creation time,
 * a price and an info text, all kept as strings.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：提现进度数据类</p>
 */

public class AccountsProgressInfo {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Has getters only, so nothing in this code writes its fields after they are filled.
         */
        public static class ListBean {

            private String create_time;
            private String price;
            private String info;

            public String getCreate_time() {
                return create_time;
            }

            public String getPrice() {
                return price;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
