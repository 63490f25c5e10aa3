/*
 * Holds a list of messages. Each has a title, content, a date-time string, an integer count and a
 * URL. WebViewActivity opens a message URL when it is given one as the "message_url" extra.
 */
package com.aries.bean;

import java.util.List;

/**
 * <p>描述：消息数据类</p>
 */

public class MessageBean {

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

            private String title;
            private String content;
            private String datetime;
            /**
             * The only numeric field in an entry; it defaults to 0 when it is never filled in.
             */
            private int num;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getDatetime() {
                return datetime;
            }

            public int getNum() {
                return num;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
