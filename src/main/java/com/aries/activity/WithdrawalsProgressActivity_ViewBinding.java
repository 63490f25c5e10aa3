/*
 * Connects WithdrawalsProgressActivity's annotated fields to its layout views and sends clicks on
 * the back image and on btn_goread to the activity's onClick. The two clickable views are kept in
 * fields so that unbind can detach their listeners after it clears the activity's references.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;

public class WithdrawalsProgressActivity_ViewBinding implements Unbinder {
  private WithdrawalsProgressActivity target;

  private View view2131230894;

  private View view2131230770;

  @UiThread
  public WithdrawalsProgressActivity_ViewBinding(WithdrawalsProgressActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsProgressActivity_ViewBinding(final WithdrawalsProgressActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if img_back is missing or is not an ImageView. Each lookup below follows the same
    // rule for its own type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131230894 = view;
    // This debounced listener forwards to onClick and ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutBarBack = Utils.findRequiredViewAsType(source, R.id.layout_bar_back, "field 'layoutBarBack'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_goread, "field 'btnGoread' and method 'onClick'");
    target.btnGoread = Utils.castView(view, R.id.btn_goread, "field 'btnGoread'", Button.class);
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutNoData is the view that WithdrawalListSuccess and requestFailture show or hide.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsProgressActivity target = this.target;
    // Prevents unbinding twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutBarBack = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.imageView1 = null;
    target.textView1 = null;
    target.btnGoread = null;
    target.layoutNoData = null;
    target.LinearLayout1 = null;

    // Detaching the listeners lets these views drop their reference to the activity.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
