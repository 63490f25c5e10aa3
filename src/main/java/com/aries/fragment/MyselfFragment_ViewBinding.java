/*
 * Connects a MyselfFragment to the views in its inflated layout using ButterKnife. The constructor
 * finds each bound view under the given root and stores it in a field of the fragment. It also
 * gives seventeen of those views a debounced click listener, and every one of those listeners
 * forwards to the fragment's single onClick(View) handler. The binding keeps its own references to
 * the seventeen clickable views so that unbind() can detach their listeners later. unbind() clears
 * the fragment's view fields, removes the listeners and works once per binding; a second call
 * throws.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.customview.AutomaticViewPager;

public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private MyselfFragment target;

  /**
   * Each view2131... field keeps the clickable view whose listener the constructor set. unbind()
   * uses these fields, not the fragment's fields, to remove the listeners, so the removal still
   * works after the fragment's fields have been nulled.
   */
  private View view2131231071;

  private View view2131231066;

  private View view2131231072;

  private View view2131230781;

  private View view2131230964;

  private View view2131230992;

  private View view2131231005;

  private View view2131230997;

  private View view2131230995;

  private View view2131230968;

  private View view2131230971;

  private View view2131230972;

  private View view2131230969;

  private View view2131230970;

  private View view2131230916;

  private View view2131230907;

  private View view2131230895;

  /**
   * Runs on the UI thread with source as the root of the fragment's layout. Each required lookup
   * throws if the id is missing under source or the view has the wrong class. The quoted text
   * passed to each lookup only names the field or method in that error message. If a lookup fails
   * partway, the fragment's earlier fields and listeners stay set.
   */
  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no listener.
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.frameLayout1 = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    target.tvIncomes = Utils.findRequiredViewAsType(source, R.id.tv_incomes, "field 'tvIncomes'", TextView.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.textViews, "field 'textViews'", TextView.class);
    // Views that also take a click handler are fetched untyped first and cast in a second step.
    // The untyped reference is still needed for setOnClickListener and for the binding's own
    // field, and the error text names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.rl_friends, "field 'rlFriends' and method 'onClick'");
    target.rlFriends = Utils.castView(view, R.id.rl_friends, "field 'rlFriends'", RelativeLayout.class);
    // Keeps the reference so unbind() can detach the listener without going through the fragment.
    view2131231071 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable, which
    // it posts to the main thread after the previous click, has run. This drops rapid double taps,
    // and the gate is shared across debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured final target is why the fragment stays reachable from this view until
        // unbind() removes the listener. The fragment has to tell the clicked view apart, for
        // example by p0.getId().
        target.onClick(p0);
      }
    });
    target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tvBanlance'", TextView.class);
    target.textViews1 = Utils.findRequiredViewAsType(source, R.id.textViews1, "field 'textViews1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onClick'");
    target.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_mx, "field 'tvMx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invitecode, "field 'rlInvitecode' and method 'onClick'");
    target.rlInvitecode = Utils.castView(view, R.id.rl_invitecode, "field 'rlInvitecode'", RelativeLayout.class);
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layouts = Utils.findRequiredViewAsType(source, R.id.layouts, "field 'layouts'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMyId = Utils.findRequiredViewAsType(source, R.id.tv_my_id, "field 'tvMyId'", TextView.class);
    target.tvMasterId = Utils.findRequiredViewAsType(source, R.id.tv_master_id, "field 'tvMasterId'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ueserinfo, "field 'layoutUeserinfo' and method 'onClick'");
    target.layoutUeserinfo = Utils.castView(view, R.id.layout_ueserinfo, "field 'layoutUeserinfo'", RelativeLayout.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11see = Utils.findRequiredViewAsType(source, R.id.textView11see, "field 'textView11see'", ImageView.class);
    target.tvIncomeTotalsJi = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ji, "field 'tvIncomeTotalsJi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
    target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView01, "field 'TextView01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onClick'");
    target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11sD = Utils.findRequiredViewAsType(source, R.id.textView11s_d, "field 'textView11sD'", ImageView.class);
    target.tvIncomeTotalsQd = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_qd, "field 'tvIncomeTotalsQd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onClick'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llShare is bound as a plain field and gets no listener here, so any click handling for it
    // happens elsewhere.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    // Bound with the custom AutomaticViewPager class, so the layout element must be that class or
    // a subclass, or the cast fails.
    target.vPzidingyi = Utils.findRequiredViewAsType(source, R.id.vPzidingyi, "field 'vPzidingyi'", AutomaticViewPager.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.imgRw = Utils.findRequiredViewAsType(source, R.id.img_rw, "field 'imgRw'", ImageView.class);
    target.tvRw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'tvRw'", TextView.class);
    target.imageViewrw = Utils.findRequiredViewAsType(source, R.id.imageViewrw, "field 'imageViewrw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_article, "field 'layoutsLineArticle' and method 'onClick'");
    target.layoutsLineArticle = Utils.castView(view, R.id.layouts_line_article, "field 'layoutsLineArticle'", RelativeLayout.class);
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHy = Utils.findRequiredViewAsType(source, R.id.img_hy, "field 'imgHy'", ImageView.class);
    target.tvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tvHy'", TextView.class);
    target.imageViewhy = Utils.findRequiredViewAsType(source, R.id.imageViewhy, "field 'imageViewhy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_list, "field 'layoutsLineList' and method 'onClick'");
    target.layoutsLineList = Utils.castView(view, R.id.layouts_line_list, "field 'layoutsLineList'", RelativeLayout.class);
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTx = Utils.findRequiredViewAsType(source, R.id.img_tx, "field 'imgTx'", ImageView.class);
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_school, "field 'layoutsLineSchool' and method 'onClick'");
    target.layoutsLineSchool = Utils.castView(view, R.id.layouts_line_school, "field 'layoutsLineSchool'", RelativeLayout.class);
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgXiaoxi = Utils.findRequiredViewAsType(source, R.id.img_xiaoxi, "field 'imgXiaoxi'", ImageView.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_collection, "field 'layoutsLineCollection' and method 'onClick'");
    target.layoutsLineCollection = Utils.castView(view, R.id.layouts_line_collection, "field 'layoutsLineCollection'", RelativeLayout.class);
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView11sPh = Utils.findRequiredViewAsType(source, R.id.textView11s_ph, "field 'textView11sPh'", ImageView.class);
    target.tvIncomeTotalsPh = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ph, "field 'tvIncomeTotalsPh'", TextView.class);
    target.imgPh = Utils.findRequiredViewAsType(source, R.id.img_ph, "field 'imgPh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layouts_line_kefu, "field 'layoutsLineKefu' and method 'onClick'");
    target.layoutsLineKefu = Utils.castView(view, R.id.layouts_line_kefu, "field 'layoutsLineKefu'", RelativeLayout.class);
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Scroll = Utils.findRequiredViewAsType(source, R.id.Scroll, "field 'Scroll'", ScrollView.class);
    // The refresh layout comes from the BGARefreshLayout library, and its type is checked the same
    // way as the platform views.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_shezhi, "field 'imgShezhi' and method 'onClick'");
    target.imgShezhi = Utils.castView(view, R.id.img_shezhi, "field 'imgShezhi'", ImageView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClick'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text uses the field name as written, img_bindsf, and so does the fragment field.
    view = Utils.findRequiredView(source, R.id.img_bindsf, "field 'img_bindsf' and method 'onClick'");
    target.img_bindsf = Utils.castView(view, R.id.img_bindsf, "field 'img_bindsf'", ImageView.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other fields, tv is bound with findRequiredView and no cast. The fragment
    // receives it as a plain View, so any subclass in the layout is accepted.
    target.tv = Utils.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tvHongdian = Utils.findRequiredViewAsType(source, R.id.tv_hongdian, "field 'tvHongdian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    // A second unbind() fails fast here rather than clearing the fields again or calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before any field is touched, so even an exception further
    // down leaves this binding marked as spent.
    this.target = null;

    // Nulling every view field lets the fragment instance outlive its view hierarchy without
    // keeping those views alive.
    target.imageView4 = null;
    target.imageUser = null;
    target.imageView1 = null;
    target.frameLayout1 = null;
    target.tvIncomes = null;
    target.textViews = null;
    target.rlFriends = null;
    target.tvBanlance = null;
    target.textViews1 = null;
    target.rlBalance = null;
    target.tvMx = null;
    target.rlInvitecode = null;
    target.layouts = null;
    target.tvNickname = null;
    target.tvMyId = null;
    target.tvMasterId = null;
    target.textView3 = null;
    target.btnSign = null;
    target.layoutUeserinfo = null;
    target.textView11see = null;
    target.tvIncomeTotalsJi = null;
    target.llDetail = null;
    target.ImageView01 = null;
    target.TextView01 = null;
    target.llWithdrawal = null;
    target.textView11sD = null;
    target.tvIncomeTotalsQd = null;
    target.llMessage = null;
    target.llInvite = null;
    target.llShare = null;
    target.banner = null;
    target.vPzidingyi = null;
    target.rl1 = null;
    target.imgRw = null;
    target.tvRw = null;
    target.imageViewrw = null;
    target.layoutsLineArticle = null;
    target.imgHy = null;
    target.tvHy = null;
    target.imageViewhy = null;
    target.layoutsLineList = null;
    target.imgTx = null;
    target.tvTx = null;
    target.imageView2 = null;
    target.layoutsLineSchool = null;
    target.imgXiaoxi = null;
    target.tvXiaoxi = null;
    target.img1 = null;
    target.layoutsLineCollection = null;
    target.textView11sPh = null;
    target.tvIncomeTotalsPh = null;
    target.imgPh = null;
    target.layoutsLineKefu = null;
    target.Scroll = null;
    target.refreshView = null;
    target.imgShezhi = null;
    target.imgMessage = null;
    target.img_bindsf = null;
    target.tv = null;
    target.tvHongdian = null;

    // Setting each listener to null breaks the link from the view tree back to the fragment, which
    // the anonymous listeners hold through target. The binding's own view field is then dropped as
    // well. All seventeen pairs follow the same order as the constructor's fields.
    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
  }
}
