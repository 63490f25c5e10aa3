/*
 * Holds the pop-up list shown on the home screen, where each entry is an image with a link URL.
 * That is the same pair of fields that ActivityBean carries.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：首页弹窗数据类</p>
 */

public class MainBean {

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
         * Has getters only, so a caller building an ActivityBean copies url and img across by
         * hand.
         */
        public static class ListBean {

            private String url;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
