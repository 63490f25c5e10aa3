/*
 * Connects an InviteItemFragment to its layout and clears those links again. The constructor
 * assigns 23 view fields. Seven of them, the ones listed in the fragment's @OnClick, also get a
 * debounced listener that forwards every tap to the fragment's onClick. The same seven views are
 * also held here, so unbind can null the fragment's fields and then detach every listener. An
 * instance can be unbound only once.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class InviteItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind finds it null and throws.
     */
    private InviteItemFragment target;

    /**
     * These seven references let unbind detach listeners even after it has nulled the matching
     * fields on the fragment.
     */
    private View imgToubuView;
    private View llWxView;
    private View llPyqView;
    private View llCodeView;
    private View llQQView;
    private View llShareView;
    private View imgShoutuView;

    @UiThread
    public InviteItemFragment_ViewBinding(final InviteItemFragment target, View source) {
        this.target = target;

        View view;
        // A clickable view is found once and then cast for its field, so the same View gets both
        // the field and the listener. The description names both uses, so a lookup failure points
        // to either.
        view = Utils.findRequiredView(source, R.id.img_toubu, "field 'imgToubu' and method 'onClick'");
        target.imgToubu = Utils.castView(view, R.id.img_toubu, "field 'imgToubu'", ImageView.class);
        imgToubuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler use a single typed lookup, which throws if the id is
        // missing or the class does not match.
        target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.LinearLayout2, "field 'LinearLayout2'", RelativeLayout.class);
        target.tvJr = Utils.findRequiredViewAsType(source, R.id.tv_jr, "field 'tvJr'", ImageView.class);
        target.tvJrIncomes = Utils.findRequiredViewAsType(source, R.id.tv_jr_incomes, "field 'tvJrIncomes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        llWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView11see = Utils.findRequiredViewAsType(source, R.id.textView11see, "field 'textView11see'", ImageView.class);
        target.tvIncomeTotalsJi = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_ji, "field 'tvIncomeTotalsJi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onClick'");
        target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
        llPyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ImageView01 = Utils.findRequiredViewAsType(source, R.id.ImageView01, "field 'ImageView01'", ImageView.class);
        target.TextView01 = Utils.findRequiredViewAsType(source, R.id.TextView01, "field 'TextView01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
        target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        llCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textView11sD = Utils.findRequiredViewAsType(source, R.id.textView11s_d, "field 'textView11sD'", ImageView.class);
        target.tvIncomeTotalsQd = Utils.findRequiredViewAsType(source, R.id.tv_income_totals_qd, "field 'tvIncomeTotalsQd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_QQ, "field 'llQQ' and method 'onClick'");
        target.llQQ = Utils.castView(view, R.id.ll_QQ, "field 'llQQ'", LinearLayout.class);
        llQQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shoutu, "field 'imgShoutu' and method 'onClick'");
        target.imgShoutu = Utils.castView(view, R.id.img_shoutu, "field 'imgShoutu'", ImageView.class);
        imgShoutuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last seven fields are the ones GetDataSuccess writes to, so they must be bound
        // before the fragment's first data callback arrives.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
        target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeat call fail at the check above, not on the
        // listener views that were already nulled below.
        this.target = null;

        target.imgToubu = null;
        target.LinearLayout2 = null;
        target.tvJr = null;
        target.tvJrIncomes = null;
        target.llWx = null;
        target.textView11see = null;
        target.tvIncomeTotalsJi = null;
        target.llPyq = null;
        target.ImageView01 = null;
        target.TextView01 = null;
        target.llCode = null;
        target.textView11sD = null;
        target.tvIncomeTotalsQd = null;
        target.llQQ = null;
        target.llShare = null;
        target.imgShoutu = null;
        target.img = null;
        target.scrollView = null;
        target.tvNum1 = null;
        target.tvNum2 = null;
        target.tvMoney1 = null;
        target.tvMoney2 = null;
        target.tvMoney3 = null;

        // Listeners are removed after the fields are nulled, using the views kept in this class,
        // because the fragment's own references are already gone by this point.
        imgToubuView.setOnClickListener(null);
        imgToubuView = null;
        llWxView.setOnClickListener(null);
        llWxView = null;
        llPyqView.setOnClickListener(null);
        llPyqView = null;
        llCodeView.setOnClickListener(null);
        llCodeView = null;
        llQQView.setOnClickListener(null);
        llQQView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        imgShoutuView.setOnClickListener(null);
        imgShoutuView = null;
    }
}
