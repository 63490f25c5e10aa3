/*
 * Connects the fifteen view fields of DiscipleAdapter.ViewHold to views inside one row and later
 * releases them. ButterKnife.bind, called from the holder's constructor, finds this class by name
 * and passes it the holder and its item view. Each lookup finds one id in that view and casts it
 * to the field's declared type. unbind nulls all fifteen fields and refuses a second call.
 */
package com.aries.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.R;

public class DiscipleAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as released.
   */
  private DiscipleAdapter.ViewHold target;

  /**
   * Every listed id must exist in the source view with a compatible type, or the required lookup
   * throws and names the quoted field. The search covers only this row's view, so ids such as
   * RelativeLayout1 or textView1 resolve within it.
   */
  @UiThread
  public DiscipleAdapter$ViewHold_ViewBinding(DiscipleAdapter.ViewHold target, View source) {
    this.target = target;

    target.imagThumb = Utils.findRequiredViewAsType(source, R.id.imag_thumb, "field 'imagThumb'", ImageView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPic2 = Utils.findRequiredViewAsType(source, R.id.tv_pic2, "field 'tvPic2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTusun = Utils.findRequiredViewAsType(source, R.id.tv_tusun, "field 'tvTusun'", TextView.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscipleAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second call hits the check above instead of repeating
    // the work.
    this.target = null;

    // After this the holder's fields are null, so binding code must not use them again.
    target.imagThumb = null;
    target.touxiang = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvPic2 = null;
    target.tvPrice = null;
    target.tvPic = null;
    target.tvDate = null;
    target.tvTusun = null;
    target.tvReg = null;
    target.imageView13 = null;
    target.RelativeLayout1 = null;
    target.rl = null;
    target.textView1 = null;
    target.LinearLayout1 = null;
  }
}
