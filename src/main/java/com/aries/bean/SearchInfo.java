/*
 * Stores one search entry's title, and is Serializable so it can be written to a file.
 */
package com.aries.bean;

import java.io.Serializable;

/**
 * <p>描述：搜索记录类，保存到文件</p>
 */

public class SearchInfo implements Serializable {

    private String title;

    /**
     * Only the second argument is stored; the first and third are not stored.
     */
    public SearchInfo(String first, String title, String third) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
