/*
 * Wires the login screen's views into the fields of a LoginActivity and sends clicks on nine of
 * them to the activity's single onClick method, then undoes all of that in unbind. The constructor
 * looks up each view by id in a source view and casts it to the field's type. For each clickable
 * view it also keeps the view in a private field, so that unbind can later detach that view's
 * listener. Binding must happen once before the activity uses its fields. unbind may be called
 * only once, and afterwards the activity's bound fields are null again.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. The constructor sets it and unbind clears it, and unbind relies
   * on it being null to detect a second call.
   */
  private LoginActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove them. ll_kf has no
   * matching activity field, so llKfView is the only reference to that view.
   */
  private View tvLoginPhoneView;
  private View retrievePasswordView;
  private View tvXyView;
  private View imgDeleteView;
  private View imgDeletePasswordView;
  private View tvCodeView;
  private View tvLoginWxView;
  private View loginWxView;
  private View llKfView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the whole window decor view, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source. castView does the same when the view is not a TextView, so a layout
    // change fails here at bind time rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhone' and method 'onClick'");
    target.tvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    tvLoginPhoneView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then forwards to the shared onClick. That method receives every clickable view and
    // must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need only a field are looked up and cast in one call, with no listener to track.
    target.tvRetrievePassword = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_password, "field 'tvRetrievePassword'", TextView.class);
    target.imgRetrievePassword = Utils.findRequiredViewAsType(source, R.id.img_retrieve_password, "field 'imgRetrievePassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retrieve_password, "field 'retrieve_password' and method 'onClick'");
    target.retrieve_password = Utils.castView(view, R.id.retrieve_password, "field 'retrieve_password'", LinearLayout.class);
    retrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'onClick'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etPassword'", EditText.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_password, "field 'imgDeletePassword' and method 'onClick'");
    target.imgDeletePassword = Utils.castView(view, R.id.img_delete_password, "field 'imgDeletePassword'", ImageView.class);
    imgDeletePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    // tvCode is cast to Button, not TextView, so the element with id tv_code must be a Button or
    // binding throws.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", Button.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "field 'tv_login_wx' and method 'onClick'");
    target.tv_login_wx = Utils.castView(view, R.id.tv_login_wx, "field 'tv_login_wx'", TextView.class);
    tvLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onClick'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", LinearLayout.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is bound here, because the description names no field. The view is kept
    // only in llKfView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onClick'");
    llKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target field doubles as the bound flag: clearing it before anything else makes a second
    // unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree. This list must
    // match the fields assigned in the constructor.
    target.tvLoginPhone = null;
    target.tvRetrievePassword = null;
    target.imgRetrievePassword = null;
    target.retrieve_password = null;
    target.textView5 = null;
    target.tvXy = null;
    target.linearLayout1 = null;
    target.etPhone = null;
    target.textView2 = null;
    target.imgDelete = null;
    target.imageView8 = null;
    target.rlPhone = null;
    target.etPassword = null;
    target.textView3 = null;
    target.imgDeletePassword = null;
    target.imageView9 = null;
    target.rlPassword = null;
    target.etCode = null;
    target.tvCode = null;
    target.imageView10 = null;
    target.rlCode = null;
    target.llPhone = null;
    target.textView6 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.textView8 = null;
    target.tv_login_wx = null;
    target.loginWx = null;

    // Each stored view loses its listener, which holds the activity, and then the reference itself
    // is released.
    tvLoginPhoneView.setOnClickListener(null);
    tvLoginPhoneView = null;
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgDeletePasswordView.setOnClickListener(null);
    imgDeletePasswordView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginWxView.setOnClickListener(null);
    tvLoginWxView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    llKfView.setOnClickListener(null);
    llKfView = null;
  }
}
