/*
 * Binds the three text views of a ProgressAdapter.ViewHold by id when ButterKnife.bind runs on it,
 * and clears them again in unbind. Each lookup fails with an error naming the field if the id is
 * missing or has the wrong type.
 */
package com.aries.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.R;

public class ProgressAdapter$ViewHold_ViewBinding implements Unbinder {
  private ProgressAdapter.ViewHold target;

  @UiThread
  public ProgressAdapter$ViewHold_ViewBinding(ProgressAdapter.ViewHold target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tv_payments, "field 'tvPayments'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressAdapter.ViewHold target = this.target;
    // unbind works only once; a second call throws because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPayments = null;
    target.tvTime = null;
  }
}
