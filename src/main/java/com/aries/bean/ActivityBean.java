/*
 * Holds one pop-up activity image: the picture to show and the URL it links to.
 */
package com.aries.bean;

/**
 * <p>描述：首页弹窗活动图数据类</p>
 */

public class ActivityBean {

    private String url;
    private String img;

    /**
     * Only url and img are kept; the third argument is not stored.
     */
    public ActivityBean(String url, String img, String third) {
        this.url = url;
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
