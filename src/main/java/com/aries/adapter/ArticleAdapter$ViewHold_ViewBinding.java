/*
 * Fills the view fields of ArticleAdapter.ViewHold from an inflated row and later clears them.
 * ButterKnife.bind in the ViewHold constructor finds this class by its name and calls the
 * constructor with the holder and its item view. Each of the sixteen lookups searches that view
 * for one id and casts the match to the field's declared type. unbind releases those views and may
 * run only once per instance.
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

public class ArticleAdapter$ViewHold_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private ArticleAdapter.ViewHold target;

  /**
   * Runs on the UI thread. Every id below must exist in the source view with a compatible type, or
   * the required-view lookup throws with the quoted field name in its message. The lookups are
   * independent, so their order does not matter.
   */
  @UiThread
  public ArticleAdapter$ViewHold_ViewBinding(ArticleAdapter.ViewHold target, View source) {
    this.target = target;

    target.imagThumb = Utils.findRequiredViewAsType(source, R.id.imag_thumb, "field 'imagThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // imagBiaoqian and imagBiaoqianMore are looked up as TextView, which matches how the holder
    // declares them. The layout views with these ids must therefore be TextViews or a subclass.
    target.imagBiaoqian = Utils.findRequiredViewAsType(source, R.id.imag_biaoqian, "field 'imagBiaoqian'", TextView.class);
    target.imgColse = Utils.findRequiredViewAsType(source, R.id.img_colse, "field 'imgColse'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.imagBiaoqianMore = Utils.findRequiredViewAsType(source, R.id.imag_biaoqian_more, "field 'imagBiaoqianMore'", TextView.class);
    target.imagThumb1 = Utils.findRequiredViewAsType(source, R.id.imag_thumb1, "field 'imagThumb1'", ImageView.class);
    target.imagThumb2 = Utils.findRequiredViewAsType(source, R.id.imag_thumb2, "field 'imagThumb2'", ImageView.class);
    target.imagThumb3 = Utils.findRequiredViewAsType(source, R.id.imag_thumb3, "field 'imagThumb3'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvShareMore = Utils.findRequiredViewAsType(source, R.id.tv_share_more, "field 'tvShareMore'", TextView.class);
    target.imgColse2 = Utils.findRequiredViewAsType(source, R.id.img_colse2, "field 'imgColse2'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Dropping these references lets the row's views be collected while the holder object lives
    // on. After this, any access to these fields reads null.
    target.imagThumb = null;
    target.tvTitle = null;
    target.imagBiaoqian = null;
    target.imgColse = null;
    target.tvShare = null;
    target.RelativeLayout1 = null;
    target.rl = null;
    target.tvTitleMore = null;
    target.imagBiaoqianMore = null;
    target.imagThumb1 = null;
    target.imagThumb2 = null;
    target.imagThumb3 = null;
    target.ll = null;
    target.tvShareMore = null;
    target.imgColse2 = null;
    target.rlMore = null;
  }
}
