/*
 * Butter Knife binding for WakeFragment that fills its recyclerView and refreshView fields from
 * the layout and clears them in unbind; no click listeners are attached or removed.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;

public class WakeFragment_ViewBinding implements Unbinder {
  private WakeFragment target;

  @UiThread
  public WakeFragment_ViewBinding(WakeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WakeFragment target = this.target;
    // target is nulled on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}
