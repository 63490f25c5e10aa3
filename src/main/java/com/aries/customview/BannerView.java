/*
 * Shows pop-up activity images in a swipeable ViewPager, with a "关闭" label pinned over its top-end
 * corner. setList installs an adapter that builds one ImageView per ActivityBean. Each image is
 * loaded through GlideUtil and reports its index to the item listener when tapped. The close label
 * calls the cancel listener instead. Both listeners are read when the click happens, so they can
 * be set before or after setList.
 */
package com.aries.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.bean.ActivityBean;
import com.aries.utils.GlideUtil;

import java.util.List;

/**
 * 弹窗里的活动轮播图：每张图可点击，右上角有关闭按钮
 */
public class BannerView extends FrameLayout {

    /**
     * Called with the page index when an image is tapped.
     */
    public interface OnBannerItemClickListener {
        void onClick(int pos);
    }

    /**
     * Called when the close label is tapped.
     */
    public interface OnClickListener {
        void doCancle();
    }

    private final ViewPager pager;
    private OnBannerItemClickListener itemListener;
    private OnClickListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is built in code and fills the whole frame.
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        // 8 dp converted to pixels; vertical padding is half of that.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad / 2, pad, pad / 2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setListener has been called are ignored.
                if (listener != null) {
                    listener.doCancle();
                }
            }
        });
        // Added after the pager, so FrameLayout draws it on top of the images.
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Each call installs a new adapter; the adapter reads the given list directly, so the page
     * count follows list.size().
     */
    public void setList(final List<ActivityBean> list) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty list gives no pages.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView img = new ImageView(getContext());
                GlideUtil.glide(getContext(), list.get(position).getImg(), img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemListener != null) {
                            itemListener.onClick(position);
                        }
                    }
                });
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same ImageView that instantiateItem added, keeping the container in
                // step with the pager.
                container.removeView((View) object);
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        itemListener = listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
