/*
 * Holds one marquee line: a title and a second title. ComplexViewMF reads the fields directly
 * within the package.
 */
package com.aries.customview;

/**
 * 跑马灯的一条：标题与副标题
 */
public class ComplexItemEntity {
    final String title;
    final String secondTitle;

    public ComplexItemEntity(String title, String secondTitle) {
        this.title = title;
        this.secondTitle = secondTitle;
    }
}
