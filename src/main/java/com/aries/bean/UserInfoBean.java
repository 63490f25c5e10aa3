/*
 * Holds the signed-in user's profile: a sign-in flag, a code, an unread-message count, three money
 * figures as strings, a nickname, the master's uid and an avatar URL. It also holds a list of
 * banner images with their links. A banner URL is what WebViewActivity loads when it is started
 * with code 4.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：用户信息数据类</p>
 */

public class UserInfoBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * An int flag, spelled "sigin" as the field stands, so the getter keeps the same spelling.
         */
        private int today_is_sigin;
        private int my_code;
        private int message_num;
        private String money;
        private String today_money;
        private String total_money;
        private String nickname;
        private String master_uid;
        private String headimgurl;
        /**
         * Each BannerListBean pairs an image with the URL to open when it is tapped.
         */
        private List<BannerListBean> banner_list;

        public int getToday_is_sigin() {
            return today_is_sigin;
        }

        public int getMy_code() {
            return my_code;
        }

        public int getMessage_num() {
            return message_num;
        }

        public String getMoney() {
            return money;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMaster_uid() {
            return master_uid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        /**
         * Has getters only, holding one image URL and one target URL.
         */
        public static class BannerListBean {

            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
