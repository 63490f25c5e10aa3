/*
 * Butter Knife binding for ActivityFragment: it finds the four views, assigns them to the
 * fragment's fields, and attaches debounced click listeners to img_back and layout_noinfo that
 * both forward to onClick. unbind nulls the four fields, removes both listeners and drops the
 * stored views, and throws if called a second time.
 */
package com.aries.fragment.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  /**
   * Kept here so unbind can still remove the listener after the fragment's own field is nulled.
   */
  private View img_backView;

  private View layout_noinfoView;

  @UiThread
  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click source, so the error text names both; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    img_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    // Same pattern as img_back: one lookup serves the layout_noinfo field and its click listener.
    view = Utils.findRequiredView(source, R.id.layout_noinfo, "field 'layout_noinfo' and method 'onClick'");
    target.layout_noinfo = Utils.castView(view, R.id.layout_noinfo, "field 'layout_noinfo'", LinearLayout.class);
    layout_noinfoView = view;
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
    ActivityFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    // After this, onResume and onDestroy see a null mWebView and skip it.
    target.mWebView = null;
    target.layout_noinfo = null;

    img_backView.setOnClickListener(null);
    img_backView = null;
    layout_noinfoView.setOnClickListener(null);
    layout_noinfoView = null;
  }
}
