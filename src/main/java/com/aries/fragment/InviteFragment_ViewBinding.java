/*
 * Connects an InviteFragment to the views in its layout and clears those links again. The
 * constructor looks up six TextViews and the ViewPager and stores them in the fragment's fields.
 * It also gives the three tab rows, invite_rl, disciple_rl and wake_rl, a debounced click listener
 * that forwards to the fragment's onClick. unbind reverses all of this, and it may be called only
 * once per instance.
 */
package com.aries.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.R;

public class InviteFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind's null check uses it to tell whether the
     * bindings were already cleared.
     */
    private InviteFragment target;

    /**
     * The three rows have no field on InviteFragment, so they are held here; without these
     * references unbind could not detach their listeners.
     */
    private View inviteRlView;
    private View discipleRlView;
    private View wakeRlView;

    @UiThread
    public InviteFragment_ViewBinding(final InviteFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not the
        // requested class, and the quoted text names the field in the error message.
        target.invite_tv_underline = Utils.findRequiredViewAsType(source, R.id.invite_tv_underline, "field 'invite_tv_underline'", TextView.class);
        target.invite_tv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'invite_tv'", TextView.class);
        target.disciple_tv_underline = Utils.findRequiredViewAsType(source, R.id.disciple_tv_underline, "field 'disciple_tv_underline'", TextView.class);
        target.disciple_tv = Utils.findRequiredViewAsType(source, R.id.disciple_tv, "field 'disciple_tv'", TextView.class);
        target.wake_tv_underline = Utils.findRequiredViewAsType(source, R.id.wake_tv_underline, "field 'wake_tv_underline'", TextView.class);
        target.wake_tv = Utils.findRequiredViewAsType(source, R.id.wake_tv, "field 'wake_tv'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.invite_rl, "method 'onClick'");
        inviteRlView = view;
        // All three rows forward to the same target.onClick, so the View passed in is the only way
        // that method can tell which row was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.disciple_rl, "method 'onClick'");
        discipleRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wake_rl, "method 'onClick'");
        wakeRlView = view;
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
        InviteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call fail at the check above, before it
        // reaches the views that were already cleared below.
        this.target = null;

        target.invite_tv_underline = null;
        target.invite_tv = null;
        target.disciple_tv_underline = null;
        target.disciple_tv = null;
        target.wake_tv_underline = null;
        target.wake_tv = null;
        target.pager = null;

        // Detaching the listeners drops the anonymous classes, which keep a reference to the
        // fragment through the final target parameter.
        inviteRlView.setOnClickListener(null);
        inviteRlView = null;
        discipleRlView.setOnClickListener(null);
        discipleRlView = null;
        wakeRlView.setOnClickListener(null);
        wakeRlView = null;
    }
}
