/*
 * Connects a TaskActivity to its views. The constructor looks up each annotated view by id under a
 * root view, casts it to the field's type and assigns it, then attaches debouncing click listeners
 * to the sign-in button and the back image that forward to target.onClick. unbind reverses this by
 * nulling every field and detaching both listeners, and it may succeed only once per instance.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.customview.AutomaticViewPager;
import com.aries.customview.LinearLayoutForListView;
import com.aries.customview.MarqueeView;

/**
 * Keeps the target and the two clickable views so unbind can clear exactly the listeners this
 * class attached.
 */
public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * The sign-in button, kept so unbind can detach its listener.
   */
  private View view2131230780;

  /**
   * The back image, which has no field in the activity, kept only for listener removal.
   */
  private View view2131230894;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must
    // already be set; ButterKnife.bind(activity) uses this form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has a different type, instead of leaving the field null.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.vPzidingyi = Utils.findRequiredViewAsType(source, R.id.vPzidingyi, "field 'vPzidingyi'", AutomaticViewPager.class);
    // The button is fetched as a plain View so the same reference can be cast into the field and
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sigin, "field 'btnSigin' and method 'onClick'");
    target.btnSigin = Utils.castView(view, R.id.btn_sigin, "field 'btnSigin'", Button.class);
    view2131230780 = view;
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // runs, so a fast double tap on sign-in reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSigin1 = Utils.findRequiredViewAsType(source, R.id.img_sigin1, "field 'imgSigin1'", ImageView.class);
    target.imgSigin2 = Utils.findRequiredViewAsType(source, R.id.img_sigin2, "field 'imgSigin2'", ImageView.class);
    target.imgSigin3 = Utils.findRequiredViewAsType(source, R.id.img_sigin3, "field 'imgSigin3'", ImageView.class);
    target.imgSigin4 = Utils.findRequiredViewAsType(source, R.id.img_sigin4, "field 'imgSigin4'", ImageView.class);
    target.imgSigin5 = Utils.findRequiredViewAsType(source, R.id.img_sigin5, "field 'imgSigin5'", ImageView.class);
    target.imgSigin6 = Utils.findRequiredViewAsType(source, R.id.img_sigin6, "field 'imgSigin6'", ImageView.class);
    target.imgSigin7 = Utils.findRequiredViewAsType(source, R.id.img_sigin7, "field 'imgSigin7'", ImageView.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    target.imgWelfare = Utils.findRequiredViewAsType(source, R.id.img_welfare, "field 'imgWelfare'", ImageView.class);
    target.rlWelfare = Utils.findRequiredViewAsType(source, R.id.rl_welfare, "field 'rlWelfare'", RelativeLayout.class);
    target.listViewWelfare = Utils.findRequiredViewAsType(source, R.id.listView_welfare, "field 'listViewWelfare'", LinearLayoutForListView.class);
    target.rlRc = Utils.findRequiredViewAsType(source, R.id.rl_rc, "field 'rlRc'", RelativeLayout.class);
    target.listViewDaily = Utils.findRequiredViewAsType(source, R.id.listView_daily, "field 'listViewDaily'", LinearLayoutForListView.class);
    target.Scroll = Utils.findRequiredViewAsType(source, R.id.Scroll, "field 'Scroll'", ScrollView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    target.tvSiginday = Utils.findRequiredViewAsType(source, R.id.tv_siginday, "field 'tvSiginday'", TextView.class);
    target.listViewNew = Utils.findRequiredViewAsType(source, R.id.listView_new, "field 'listViewNew'", LinearLayoutForListView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // Only the click is bound for this id, so the view is fetched without a cast or a field
    // assignment.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131230894 = view;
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
    TaskActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.banner = null;
    target.vPzidingyi = null;
    target.btnSigin = null;
    target.imgSigin1 = null;
    target.imgSigin2 = null;
    target.imgSigin3 = null;
    target.imgSigin4 = null;
    target.imgSigin5 = null;
    target.imgSigin6 = null;
    target.imgSigin7 = null;
    target.rlNew = null;
    target.tvWelfare = null;
    target.imgWelfare = null;
    target.rlWelfare = null;
    target.listViewWelfare = null;
    target.rlRc = null;
    target.listViewDaily = null;
    target.Scroll = null;
    target.refreshView = null;
    target.tvSiginday = null;
    target.listViewNew = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Detaching the listeners drops the views' references to the anonymous classes that hold the
    // target; the cached views are released afterward.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
  }
}
