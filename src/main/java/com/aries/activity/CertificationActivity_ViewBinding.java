/*
 * Finds CertificationActivity's views by id under a root view, stores them in the activity's
 * fields, and for each of the six clickable ids attaches a listener that forwards to the
 * activity's onClick; unbind reverses both steps. Views that only need a field are fetched with
 * findRequiredViewAsType, and img_delete gets a listener but no field. The six clickable views are
 * also held here so that unbind can remove their listeners.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Each view* field holds a clickable view only so that unbind can detach its listener; the
   * activity's own fields are cleared separately.
   */
  private View viewImgBack;

  private View viewTextView2;

  private View viewBtnOk;

  private View viewTextView9;

  private View viewRadioButton1;

  private View viewImgDelete;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Using the decor view as the root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    // target is kept so that unbind can null its fields and detect a repeated unbind.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, with a message naming the field
    // and method that need it; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeat clicks are dropped; all six
    // forward to one onClick that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and not kept here, since
    // they have no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onClick'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    viewTextView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtn_ok' and method 'onClick'");
    target.mBtn_ok = Utils.castView(view, R.id.btn_ok, "field 'mBtn_ok'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // mRadbtm gets a forwarding listener like the others, so the activity's own toggle logic runs
    // on every tap.
    view = Utils.findRequiredView(source, R.id.radioButton1, "field 'mRadbtm' and method 'onClick'");
    target.mRadbtm = Utils.castView(view, R.id.radioButton1, "field 'mRadbtm'", RadioButton.class);
    viewRadioButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView9, "field 'textView9' and method 'onClick'");
    target.textView9 = Utils.castView(view, R.id.textView9, "field 'textView9'", TextView.class);
    viewTextView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // This must be bound before the activity's initView runs, since initView attaches its
    // TextWatcher to it.
    target.mEditext = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditext'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    // img_delete has no field in the activity, only click handling, so there is no cast and the
    // view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    viewImgDelete = view;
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
    CertificationActivity target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After the activity's fields are nulled, any code in the activity that reads them gets null.
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutBarBack = null;
    target.textView2 = null;
    target.mBtn_ok = null;
    target.img = null;
    target.textView5 = null;
    target.mRadbtm = null;
    target.textView9 = null;
    target.textView1 = null;
    target.mEditext = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView10 = null;
    target.textView11 = null;
    target.tvName = null;
    target.textView3 = null;
    target.textView12 = null;

    // Each clickable view's listener is removed before its reference is dropped, so the views no
    // longer hold listeners that point back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTextView2.setOnClickListener(null);
    viewTextView2 = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewRadioButton1.setOnClickListener(null);
    viewRadioButton1 = null;
    viewTextView9.setOnClickListener(null);
    viewTextView9 = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;

    this.target = null;
  }
}
