/*
 * Connects FaceToFaceActivity's annotated fields and its onClick method to the views of its
 * layout, and later releases them. The constructor finds each id under the source view and assigns
 * it to the matching field. The back image and the jump image also get a listener that forwards to
 * target.onClick, and their views are kept privately. unbind nulls the fields, detaches both
 * listeners and refuses a second call.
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

public class FaceToFaceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, so a repeated unbind can be detected.
   */
  private FaceToFaceActivity target;

  private View imgBackView;
  private View imgJmpeView;

  @UiThread
  public FaceToFaceActivity_ViewBinding(FaceToFaceActivity target) {
    // The decor view serves as the lookup root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceToFaceActivity_ViewBinding(final FaceToFaceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here. The message names both the field and the click method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing wrapper drops a quick repeat tap on the back button, so finish is not called
    // twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_jmpe, "field 'imgJmpe' and method 'onClick'");
    target.imgJmpe = Utils.castView(view, R.id.img_jmpe, "field 'imgJmpe'", ImageView.class);
    imgJmpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceToFaceActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.textView2 = null;
    target.layoutBarBack = null;
    target.imgCode = null;
    target.imgJmpe = null;
    target.scrollView1 = null;

    // Detaching the listeners removes the views' references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgJmpeView.setOnClickListener(null);
    imgJmpeView = null;
  }
}
