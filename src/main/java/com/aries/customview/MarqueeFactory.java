/*
 * Builds one view per data item for a MarqueeView, through the subclass's generateMarqueeItemView.
 * views and datas are matched by index, and MarqueeView relies on that match when it reports
 * clicks.
 */
package com.aries.customview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 为 MarqueeView 按数据生成每一条的 View
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    /**
     * Final and package-private, so MarqueeView reads the same list object that setData refills.
     */
    final List<T> views = new ArrayList<>();
    List<E> datas;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas;
        // Clearing first keeps views the same length as the new datas; a null list throws in the
        // loop.
        views.clear();
        for (E data : datas) {
            views.add(generateMarqueeItemView(data));
        }
    }
}
