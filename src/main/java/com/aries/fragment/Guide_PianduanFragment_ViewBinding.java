/*
 * Finds imageView1 in the source view and assigns it to the fragment's imageView field, then
 * clears that field again in unbind, which throws if called a second time.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.R;

public class Guide_PianduanFragment_ViewBinding implements Unbinder {
  private Guide_PianduanFragment target;

  @UiThread
  public Guide_PianduanFragment_ViewBinding(Guide_PianduanFragment target, View source) {
    this.target = target;

    // Throws if imageView1 is absent or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide_PianduanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
