/*
 * Wires MyInvitationCodeActivity's fields to views in its layout and sends clicks on the back
 * image and the copy text to the activity's onClick(View). unbind clears those fields and both
 * listeners, and may be called only once.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
  private MyInvitationCodeActivity target;

  /**
   * Saved so that unbind can detach the two click listeners.
   */
  private View imgBackView;
  private View tvCopyView;

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    // Searches from the window's decor view, so the layout must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks pass through a debouncing listener that drops rapid repeats before calling
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining six views are bound by type only, with no listener.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationCodeActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvCopy = null;
    target.rl = null;
    target.layoutBarBack = null;
    target.imageView1 = null;
    target.tvYqm = null;
    target.textView2 = null;
    target.scrollView1 = null;

    // Listener removal uses the saved views, since the activity fields were nulled just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
