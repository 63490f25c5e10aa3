/*
 * Connects the search activity's layout views to its fields and sends clicks on the back icon and
 * the search text to the activity's onClick. The constructor looks up each required view by id and
 * casts it to the field's type. unbind nulls those fields and removes both click listeners, and it
 * can run only once.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;

/**
 * Keeps the target and the two clickable views so that unbind can remove their listeners.
 */
public class Search_ResultsActivity_ViewBinding implements Unbinder {
    private Search_ResultsActivity target;

    private View imgBackView;
    private View tvSearchView;

    @UiThread
    public Search_ResultsActivity_ViewBinding(Search_ResultsActivity target) {
        // When no source view is given, the window's decor view is the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Search_ResultsActivity_ViewBinding(final Search_ResultsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not in the layout or the view has a different type, naming the field
        // in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // One lookup serves both the imgBack field and the click handler.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener filters out rapid repeated clicks before calling the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        target.articleNoinfo = Utils.findRequiredViewAsType(source, R.id.article_noinfo, "field 'articleNoinfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Search_ResultsActivity target = this.target;
        // A second unbind call throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks these bindings as released.
        this.target = null;

        target.recyclerView = null;
        target.refreshView = null;
        target.et = null;
        target.imgBack = null;
        target.tvSearch = null;
        target.layoutBarBack = null;
        target.imageView1 = null;
        target.articleNoinfo = null;

        // Removing the listeners drops their references to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
