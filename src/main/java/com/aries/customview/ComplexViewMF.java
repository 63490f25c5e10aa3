/*
 * Turns each ComplexItemEntity into a RelativeLayout that holds one single-line TextView, centred
 * vertically. MarqueeFactory.setData calls this method once per data item.
 */
package com.aries.customview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 跑马灯条目：一个 RelativeLayout，内含一行文字
 */
public class ComplexViewMF extends MarqueeFactory<RelativeLayout, ComplexItemEntity> {

    //style 为样式名，目前只有任务页的 "task" 一种
    public ComplexViewMF(Context context, String style) {
        // Only the context is passed on; the style argument is not stored.
        super(context);
    }

    @Override
    protected RelativeLayout generateMarqueeItemView(ComplexItemEntity data) {
        RelativeLayout item = new RelativeLayout(mContext);
        TextView tv = new TextView(mContext);
        tv.setSingleLine();
        // Joins both titles with two spaces; for example, "A" and "B" show as "A  B".
        tv.setText(data.title + "  " + data.secondTitle);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the text vertically and keeps it at the start edge.
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        item.addView(tv, lp);
        return item;
    }
}
