/*
 * A ViewFlipper that shows the views built by a MarqueeFactory, with optional in and out
 * animations. Tapping a view reports the view, its data item and its position to the click
 * listener.
 */
package com.aries.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.aries.listener.OnItemClickListener;

/**
 * 跑马灯：用进出动画轮流显示 MarqueeFactory 生成的条目
 */
public class MarqueeView<T extends View, E> extends ViewFlipper {
    private OnItemClickListener<T, E> listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.listener = listener;
    }

    /**
     * Both animations are loaded as resource ids through the view's own context.
     */
    public void setInAndOutAnim(int inAnimRes, int outAnimRes) {
        setInAnimation(getContext(), inAnimRes);
        setOutAnimation(getContext(), outAnimRes);
    }

    /**
     * Takes the factory's views as they are at this moment, so setData must already have run; the
     * old children are removed first.
     */
    public void setMarqueeFactory(final MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (int i = 0; i < factory.views.size(); i++) {
            final int position = i;
            final T view = factory.views.get(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The data item is looked up in factory.datas by position when the tap
                        // happens, not when the view was added.
                        listener.onItemClickListener(view, factory.datas.get(position), position);
                    }
                }
            });
            addView(view);
        }
    }
}
