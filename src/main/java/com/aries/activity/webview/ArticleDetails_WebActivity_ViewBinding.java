/*
 * Connects ArticleDetails_WebActivity's fields to the views of its layout, including the WebView,
 * progress bar, video container and price texts. Clicks on seven of these views go to the
 * activity's onClick(View) through debouncing listeners. The constructor binds everything at once.
 * unbind, allowed once, nulls every field and detaches the seven listeners, so the views and
 * listeners no longer point at the activity.
 */
package com.aries.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class ArticleDetails_WebActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is null after unbind, which makes a second unbind throw.
   */
  private ArticleDetails_WebActivity target;

  /**
   * One saved reference per clickable view; unbind needs them because it nulls the activity's own
   * fields first.
   */
  private View titleImagBackView;
  private View imagDownView;
  private View rlPopNewView;
  private View imgLinkView;
  private View imgWxView;
  private View imgPyqView;
  private View layoutNoinfoView;

  @UiThread
  public ArticleDetails_WebActivity_ViewBinding(ArticleDetails_WebActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetails_WebActivity_ViewBinding(final ArticleDetails_WebActivity target, View source) {
    this.target = target;

    View view;
    // Each plain view is looked up under source and cast to the given class; a missing id or a
    // wrong type throws, naming the field from the quoted text.
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
    // Clickable views follow one pattern: find the view as View, cast it into the field, keep the
    // reference, then attach a listener that forwards the view to target.onClick.
    view = Utils.findRequiredView(source, R.id.title_imag_back, "field 'titleImagBack' and method 'onClick'");
    target.titleImagBack = Utils.castView(view, R.id.title_imag_back, "field 'titleImagBack'", ImageView.class);
    titleImagBackView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imag_down, "field 'imagDown' and method 'onClick'");
    target.imagDown = Utils.castView(view, R.id.imag_down, "field 'imagDown'", ImageView.class);
    imagDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pop_new, "field 'rlPopNew' and method 'onClick'");
    // rlPopNew is cast to TextView, so the view with id rl_pop_new must be a TextView.
    target.rlPopNew = Utils.castView(view, R.id.rl_pop_new, "field 'rlPopNew'", TextView.class);
    rlPopNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    // The progress bar, WebView and video container come from the ids progress, webView1 and
    // video.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'mWebView'", WebView.class);
    target.mvideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mvideo'", FrameLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_link, "field 'imgLink' and method 'onClick'");
    target.imgLink = Utils.castView(view, R.id.img_link, "field 'imgLink'", ImageView.class);
    imgLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onClick'");
    target.imgWx = Utils.castView(view, R.id.img_wx, "field 'imgWx'", ImageView.class);
    imgWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pyq, "field 'imgPyq' and method 'onClick'");
    target.imgPyq = Utils.castView(view, R.id.img_pyq, "field 'imgPyq'", ImageView.class);
    imgPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutBootom = Utils.findRequiredViewAsType(source, R.id.layout_bootom, "field 'layoutBootom'", RelativeLayout.class);
    // layoutXian is bound with no cast, so its field receives a plain View.
    target.layoutXian = Utils.findRequiredView(source, R.id.layout_xian, "field 'layoutXian'");
    target.imgGajia = Utils.findRequiredViewAsType(source, R.id.img_gajia, "field 'imgGajia'", ImageView.class);
    target.tvGaijia = Utils.findRequiredViewAsType(source, R.id.tv_gaijia, "field 'tvGaijia'", TextView.class);
    target.tvFresh = Utils.findRequiredViewAsType(source, R.id.tv_fresh, "field 'tvFresh'", TextView.class);
    target.tvFresh2 = Utils.findRequiredViewAsType(source, R.id.tv_fresh2, "field 'tvFresh2'", TextView.class);
    // imgGajiaBg is bound as a RelativeLayout.
    target.imgGajiaBg = Utils.findRequiredViewAsType(source, R.id.img_gajia_bg, "field 'imgGajiaBg'", RelativeLayout.class);
    // layoutNoinfo is the seventh clickable view and the only container among them, a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_noinfo, "field 'layoutNoinfo' and method 'onClick'");
    target.layoutNoinfo = Utils.castView(view, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
    layoutNoinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetails_WebActivity target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 fields the constructor set, so the activity no longer holds the views.
    target.LinearLayout1 = null;
    target.titleImagBack = null;
    target.imagDown = null;
    target.textView1 = null;
    target.imageView1 = null;
    target.rlPopNew = null;
    target.layoutBarBack = null;
    target.mProgressBar = null;
    target.mWebView = null;
    target.mvideo = null;
    target.tv_price = null;
    target.tv_price2 = null;
    target.imgLink = null;
    target.imgWx = null;
    target.imgPyq = null;
    target.layoutBootom = null;
    target.layoutXian = null;
    target.imgGajia = null;
    target.tvGaijia = null;
    target.tvFresh = null;
    target.tvFresh2 = null;
    target.imgGajiaBg = null;
    target.layoutNoinfo = null;
    target.textView5 = null;
    target.linearLayout2 = null;

    // Each listener is removed through its saved reference, and then that reference is dropped, in
    // the same order the listeners were attached.
    titleImagBackView.setOnClickListener(null);
    titleImagBackView = null;
    imagDownView.setOnClickListener(null);
    imagDownView = null;
    rlPopNewView.setOnClickListener(null);
    rlPopNewView = null;
    imgLinkView.setOnClickListener(null);
    imgLinkView = null;
    imgWxView.setOnClickListener(null);
    imgWxView = null;
    imgPyqView.setOnClickListener(null);
    imgPyqView = null;
    layoutNoinfoView.setOnClickListener(null);
    layoutNoinfoView = null;
  }
}
