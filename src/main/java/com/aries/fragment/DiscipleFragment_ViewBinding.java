/*
 * Binds the views of a DiscipleFragment layout into the fragment's fields and routes clicks on
 * three of them to its onClick, then undoes all of it in unbind. The constructor looks up each
 * view by id in the source tree and fails if a view is missing or has the wrong type. It keeps its
 * own references to the three clickable views so their listeners can be removed later. unbind may
 * run once; a second call throws because target has already been set to null.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class DiscipleFragment_ViewBinding implements Unbinder {
  private DiscipleFragment target;

  /**
   * Kept apart from target.rl_sorting so unbind can still clear this view's listener after the
   * fragment's fields are nulled.
   */
  private View rlSortingView;

  private View btnSearchView;

  private View layoutNoFriendView;

  @UiThread
  public DiscipleFragment_ViewBinding(final DiscipleFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    target.tv_sorting = Utils.findRequiredViewAsType(source, R.id.tv_sorting, "field 'tv_sorting'", TextView.class);
    target.img_sorting = Utils.findRequiredViewAsType(source, R.id.img_sorting, "field 'img_sorting'", ImageView.class);
    // rl_sorting is stored as a plain View, so no cast is made here, unlike btn_search and
    // layout_no_friend below.
    view = Utils.findRequiredView(source, R.id.rl_sorting, "field 'rl_sorting' and method 'onClick'");
    target.rl_sorting = view;
    rlSortingView = view;
    // The debouncing listener lets only the first of rapid repeated taps through to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onClick, which has to tell the views apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvDiscipleNum = Utils.findRequiredViewAsType(source, R.id.tv_disciple_num, "field 'tvDiscipleNum'", TextView.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    // castView checks that the found view is a Button and throws, naming the quoted field, if it
    // is not.
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.imagejob = Utils.findRequiredViewAsType(source, R.id.imagejob, "field 'imagejob'", ImageView.class);
    target.textjob = Utils.findRequiredViewAsType(source, R.id.textjob, "field 'textjob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_no_friend, "field 'layoutNoFriend' and method 'onClick'");
    target.layoutNoFriend = Utils.castView(view, R.id.layout_no_friend, "field 'layoutNoFriend'", LinearLayout.class);
    layoutNoFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscipleFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
    target.tv_sorting = null;
    target.img_sorting = null;
    target.rl_sorting = null;
    target.tv = null;
    target.tvDiscipleNum = null;
    target.rlRefresh = null;
    target.editText = null;
    target.btnSearch = null;
    target.textView3 = null;
    target.rlSearch = null;
    target.imagejob = null;
    target.textjob = null;
    target.layoutNoFriend = null;

    // Removing the listeners drops the anonymous classes that keep the fragment reachable from
    // these views.
    rlSortingView.setOnClickListener(null);
    rlSortingView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    layoutNoFriendView.setOnClickListener(null);
    layoutNoFriendView = null;
  }
}
