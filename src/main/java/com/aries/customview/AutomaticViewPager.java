/*
 * Draws a row of page-indicator dots centred in the view, with one more dot drawn over them that
 * can slide between positions. The count, radius and position setters each store a value and call
 * invalidate, and onDraw lays out the dots from those values. The radius stays 0 until setradius
 * is called, so the dots have no size before then.
 */
package com.aries.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的指示圆点（不是 ViewPager）
 */
public class AutomaticViewPager extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private float radius;
    private int index;
    private float offset;

    public AutomaticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //圆点个数
    public void setshuliang(int count) {
        this.count = count;
        invalidate();
    }

    //圆点半径(dp)
    public void setradius(int radius) {
        // Converts dp to pixels; for example, radius 4 at density 2 becomes 8 px.
        this.radius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    //当前圆点 index 向下一个移动 offset(0~1)
    public void yidong(int index, float offset) {
        this.index = index;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no dots there is nothing to draw, and skipping here also avoids placing a dot for
        // count - 1 = -1.
        if (count == 0) {
            return;
        }
        // Dot centres sit four radii apart, which leaves a gap of two radii between neighbouring
        // dots.
        float gap = radius * 4;
        // Centres the row; for example, width 200, radius 8 (gap 32) and 3 dots give x0 = (200 -
        // 64) / 2 = 68, so the dots land at 68, 100 and 132.
        float x0 = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        paint.setColor(Color.WHITE);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x0 + gap * i, y, radius, paint);
        }
        paint.setColor(0xffee4343);
        // Drawn last so it covers a white dot. For example, index 1 and offset 0.5 place it at x0
        // + 1.5 * gap, halfway between dots 1 and 2.
        canvas.drawCircle(x0 + gap * (index + offset), y, radius, paint);
    }
}
