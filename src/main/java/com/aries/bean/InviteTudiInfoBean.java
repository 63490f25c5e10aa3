/*
 * Holds detail for one recruited user: today's and yesterday's contribution and the invite award,
 * all as strings. It also holds a list of line items, each with an integer code, a title and a
 * price.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：徒弟详情数据类</p>
 */

public class InviteTudiInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String today_contribution;
        private String yesterday_contribution;
        private String invite_award;
        private List<ListBean> list;

        public String getToday_contribution() {
            return today_contribution;
        }

        public String getYesterday_contribution() {
            return yesterday_contribution;
        }

        public String getInvite_award() {
            return invite_award;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Unlike the body fields, code is an int, while title and price stay strings.
         */
        public static class ListBean {

            private int code;
            private String title;
            private String price;

            public int getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
