/*
 * Binds Myself_PianduanFragment's single ImageView field to the view with id imageView1 under the
 * given layout root. unbind() nulls that field and can be called only once.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.R;

public class Myself_PianduanFragment_ViewBinding implements Unbinder {
  private Myself_PianduanFragment target;

  @UiThread
  public Myself_PianduanFragment_ViewBinding(Myself_PianduanFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Myself_PianduanFragment target = this.target;
    // Because target is cleared first, any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
