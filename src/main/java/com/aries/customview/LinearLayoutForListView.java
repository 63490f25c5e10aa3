/*
 * A vertical LinearLayout filled with one child view per adapter row.
 */
package com.aries.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * 竖排的 LinearLayout，每个 adapter 条目一个子 View（放在 ScrollView 里代替 ListView）
 */
public class LinearLayoutForListView extends LinearLayout {

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        // Clears the old rows first, so calling it again replaces the list instead of adding to
        // it.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passes no recycled view, so every row is built fresh and all rows stay in memory at
            // once.
            addView(adapter.getView(i, null, this));
        }
    }
}
