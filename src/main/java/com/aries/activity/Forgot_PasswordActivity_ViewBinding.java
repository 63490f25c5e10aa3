/*
 * Binds Forgot_PasswordActivity's views by id into the activity's fields and routes clicks on six
 * of them to its single onClick(View). The constructor fills every field and sets the listeners.
 * unbind may run once; it nulls the fields and removes those listeners, so the views and listeners
 * no longer point at the activity.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.aries.R;

public class Forgot_PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Forgot_PasswordActivity target;

  /**
   * Kept only so unbind can remove the click listeners from exactly the views that received them.
   */
  private View llFanhuiView;
  private View llKfView;
  private View imgDeleteView;
  private View imgShowView;
  private View tvCodeView;
  private View imgOkView;

  @UiThread
  public Forgot_PasswordActivity_ViewBinding(Forgot_PasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forgot_PasswordActivity_ViewBinding(final Forgot_PasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it, throwing with the quoted
    // description if the view is missing or of another type.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    // Clickable views are first found as plain View, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_fanhui, "field 'llFanhui' and method 'onClick'");
    target.llFanhui = Utils.castView(view, R.id.ll_fanhui, "field 'llFanhui'", LinearLayout.class);
    llFanhuiView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "field 'llKf' and method 'onClick'");
    target.llKf = Utils.castView(view, R.id.ll_kf, "field 'llKf'", LinearLayout.class);
    llKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The password field is bound to id et_name.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show, "field 'img_show' and method 'onClick'");
    target.img_show = Utils.castView(view, R.id.img_show, "field 'img_show'", ImageView.class);
    imgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ok, "field 'imgOk' and method 'onClick'");
    // imgOk is cast to TextView, so the view with id img_ok must be a TextView or the cast throws.
    target.imgOk = Utils.castView(view, R.id.img_ok, "field 'imgOk'", TextView.class);
    imgOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlPhone and rlCode are bound with no click handling.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Forgot_PasswordActivity target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.imageView2 = null;
    target.imageView10 = null;
    target.imageView7 = null;
    target.llFanhui = null;
    target.llKf = null;
    target.imageView8 = null;
    target.textView2 = null;
    target.textView4 = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.imgDelete = null;
    target.img_show = null;
    target.tvCode = null;
    target.imgOk = null;
    target.rlPhone = null;
    target.rlCode = null;

    // Listeners are removed through the saved view references rather than the activity fields
    // nulled above, and then those references are dropped.
    llFanhuiView.setOnClickListener(null);
    llFanhuiView = null;
    llKfView.setOnClickListener(null);
    llKfView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgShowView.setOnClickListener(null);
    imgShowView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    imgOkView.setOnClickListener(null);
    imgOkView = null;
  }
}
