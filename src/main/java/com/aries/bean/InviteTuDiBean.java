/*
 * Holds a list of recruited users (徒弟). Each entry has an id, avatar URL, nickname, registration
 * time, a money total and an award total. Every field is a string, including the amounts, so
 * callers get them as text and must parse them to do arithmetic.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：徒弟列表数据类</p>
 */

public class InviteTuDiBean {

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

        public static class ListBean {

            private String uid;
            private String headimgurl;
            private String nickname;
            private String reg_time;
            /**
             * The field and getter are both spelled toatl_money, so the two names must stay
             * matched.
             */
            private String toatl_money;
            private String all_apprentice_award;

            public String getUid() {
                return uid;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReg_time() {
                return reg_time;
            }

            public String getToatl_money() {
                return toatl_money;
            }

            public String getAll_apprentice_award() {
                return all_apprentice_award;
            }
        }
    }
}
