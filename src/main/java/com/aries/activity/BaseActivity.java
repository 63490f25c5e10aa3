/*
 * Base for the app's pages. onCreate records the page in ActivityPageManager and attaches the
 * presenter from getPresenter when the page is an IBaseView. onPostCreate runs initView and then
 * bindEvent, and onDestroy undoes both registrations. It also wraps runtime permission requests
 * and reports the outcome to one stored PermissionListener.
 */
package com.aries.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.aries.ActivityPageManager;
import com.aries.baseview.IBase;
import com.aries.baseview.IBaseView;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：Activity基类，子类在onCreate中设置布局并绑定控件后，依次调用initView与bindEvent</p>
 */
public abstract class BaseActivity extends FragmentActivity implements IBase {
    public BasePresenter mPresenter;
    public Context mContext;
    /**
     * Holds the listener of the latest requestRuntimePermission call; a newer call replaces it, so
     * only the last caller hears the result.
     */
    PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityPageManager.getInstance().addActivity(this);
        mPresenter = getPresenter();
        // A null presenter, as SearchActivity returns, or a page that is not an IBaseView skips
        // attaching.
        if (mPresenter != null && this instanceof IBaseView) {
            mPresenter.attach((IBaseView) this);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has returned, so views looked up here exist only if the subclass
        // called setContentView in its onCreate.
        initView();
        bindEvent();
    }

    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        this.listener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // Only permissions not yet granted are requested, under request code 1. For example,
        // asking for A and B with A already granted sends just B. If nothing is missing, onGranted
        // fires at once and no dialog appears.
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            listener.onGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, produces no callback at all.
        if (requestCode == 1 && grantResults.length > 0) {
            List<String> deniedPermission = new ArrayList<>();
            // grantResults lines up index by index with permissions, so the denied names are
            // collected in request order.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermission.add(permissions[i]);
                }
            }
            if (deniedPermission.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(deniedPermission);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before the page leaves the manager and before super.onDestroy, and only under
        // the same condition that attached it.
        if (mPresenter != null && this instanceof IBaseView) {
            mPresenter.detachView();
            mPresenter = null;
        }
        ActivityPageManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
