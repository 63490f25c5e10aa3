/*
 * Holds the withdrawal screen data: a balance price, a list of tip strings, the allowed withdrawal
 * options, the button text and an all_withdraw int. Each option has a title, tips, an integer
 * price and an is_first int.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：提现页面数据类</p>
 */

public class WithdrawalBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Kept as a string at the body level, while each option's price is an int.
         */
        private String price;
        private List<String> withdraw_tips;
        private List<AllowWithdrawBean> allow_withdraw;
        private String button_title;
        private int all_withdraw;

        public String getPrice() {
            return price;
        }

        public List<String> getWithdraw_tips() {
            return withdraw_tips;
        }

        public List<AllowWithdrawBean> getAllow_withdraw() {
            return allow_withdraw;
        }

        public String getButton_title() {
            return button_title;
        }

        public int getAll_withdraw() {
            return all_withdraw;
        }

        /**
         * Describes one selectable withdrawal option.
         */
        public static class AllowWithdrawBean {

            private String title;
            private String tips;
            private int price;
            /**
             * An int flag rather than a boolean.
             */
            private int is_first;

            public String getTitle() {
                return title;
            }

            public String getTips() {
                return tips;
            }

            public int getPrice() {
                return price;
            }

            public int getIs_first() {
                return is_first;
            }
        }
    }
}
