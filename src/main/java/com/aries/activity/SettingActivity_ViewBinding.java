/*
 * Binds a SettingActivity to its layout views. The constructor looks up five display views and
 * stores them straight into the activity's fields. It then looks up ten clickable views, keeps
 * each in a field of its own, and routes every click to the activity's single onClick handler
 * through a debouncing listener. unbind reverses this by clearing the activity's view fields and
 * detaching and dropping each listener, so the constructor must run before unbind; a second unbind
 * throws.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private SettingActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener set on it; the
   * activity itself gets no reference to them.
   */
  private View imgBack;

  private View layoutPushSet;

  private View layoutMusic;

  private View layoutPerfect;

  private View layoutClearCache;

  private View layoutActuallySeeFeedback;

  private View layoutVersionInformation;

  private View layoutAboutMe;

  private View layoutAgreement;

  private View layoutExitlogn;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of another type throws, and the message
    // string names the field being bound.
    target.imagePush = Utils.findRequiredViewAsType(source, R.id.image_push, "field 'imagePush'", ImageView.class);
    target.imageMusic = Utils.findRequiredViewAsType(source, R.id.image_music, "field 'imageMusic'", ImageView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvUpVersion = Utils.findRequiredViewAsType(source, R.id.tv_up_version, "field 'tvUpVersion'", TextView.class);
    target.tvHttpVer = Utils.findRequiredViewAsType(source, R.id.tv_http_ver, "field 'tvHttpVer'", TextView.class);
    // The same local is reused for each clickable view; its value is copied into the matching
    // field before being overwritten.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBack = view;
    // The debouncing wrapper passes clicks to doClick while suppressing rapid repeats; all ten
    // views share target.onClick, which must tell them apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_push_set, "method 'onClick'");
    layoutPushSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_music, "method 'onClick'");
    layoutMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_perfect, "method 'onClick'");
    layoutPerfect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onClick'");
    layoutClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_actually_see_feedback, "method 'onClick'");
    layoutActuallySeeFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version_information, "method 'onClick'");
    layoutVersionInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_me, "method 'onClick'");
    layoutAboutMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement, "method 'onClick'");
    layoutAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exitlogn, "method 'onClick'");
    layoutExitlogn = view;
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
    SettingActivity target = this.target;
    // target is nulled just below, so a repeated call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the bound views.
    target.imagePush = null;
    target.imageMusic = null;
    target.tvCache = null;
    target.tvUpVersion = null;
    target.tvHttpVer = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding on to
    // the activity after unbinding.
    imgBack.setOnClickListener(null);
    imgBack = null;
    layoutPushSet.setOnClickListener(null);
    layoutPushSet = null;
    layoutMusic.setOnClickListener(null);
    layoutMusic = null;
    layoutPerfect.setOnClickListener(null);
    layoutPerfect = null;
    layoutClearCache.setOnClickListener(null);
    layoutClearCache = null;
    layoutActuallySeeFeedback.setOnClickListener(null);
    layoutActuallySeeFeedback = null;
    layoutVersionInformation.setOnClickListener(null);
    layoutVersionInformation = null;
    layoutAboutMe.setOnClickListener(null);
    layoutAboutMe = null;
    layoutAgreement.setOnClickListener(null);
    layoutAgreement = null;
    layoutExitlogn.setOnClickListener(null);
    layoutExitlogn = null;
  }
}
