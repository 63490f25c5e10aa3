/*
 * Binds BindingWeChatActivity's tv_ok and tv_no views to its fields and sends clicks on both to
 * its single onClick, which tells them apart by id; unbind undoes this. The two views are also
 * kept here only so that unbind can detach their listeners.
 */
package com.aries.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class BindingWeChatActivity_ViewBinding implements Unbinder {
    private BindingWeChatActivity target;

    private View viewTvOk;
    private View viewTvNo;

    @UiThread
    public BindingWeChatActivity_ViewBinding(BindingWeChatActivity target) {
        // Binding to the activity searches its whole decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingWeChatActivity_ViewBinding(final BindingWeChatActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
        target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
        viewTvNo = view;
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
        BindingWeChatActivity target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvOk = null;
        target.tvNo = null;

        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewTvNo.setOnClickListener(null);
        viewTvNo = null;

        this.target = null;
    }
}
