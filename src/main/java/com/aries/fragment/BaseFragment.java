/*
 * Base class for the app's fragments. In onCreate it builds a presenter through getPresenter and
 * attaches the fragment to it when the fragment is an IBaseView; onDestroy detaches it again. The
 * content view is inflated once from onSetLayoutId and bound with ButterKnife, then initView and
 * bindEvent run in that order. It also reports page start and end to MobclickAgent and offers a
 * runtime-permission helper that answers through a PermissionListener.
 */
package com.aries.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.aries.activity.BaseActivity;
import com.aries.baseview.IBase;
import com.aries.baseview.IBaseView;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment<T extends BasePresenter<IBaseView>> extends Fragment implements IBase{
    public BasePresenter mPresenter;
    PermissionListener listener;

    public BaseActivity mContext;
    public View mContentView =null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter=getPresenter();
        if (mPresenter!=null && this instanceof IBaseView){
            mPresenter.attach((IBaseView)this);
        }
        mContext = getBaseActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view, so initView and bindEvent run only once per fragment
        // instance, even when onCreateView is called again.
        if (mContentView==null) {
            mContentView=inflater.inflate(onSetLayoutId(),container,false);
            ButterKnife.bind(this, mContentView);
            initView();
            bindEvent();
        }
        return mContentView;
    }

    /**
     * Only permissions not yet granted are requested, under request code 1. If all are already
     * granted, onGranted is called at once with no system prompt. The listener is kept for
     * onRequestPermissionsResult.
     */
    public void requestRuntimePermission(String[] permissions,PermissionListener listener){
        this.listener=listener;
        List<String> permissionList=new ArrayList<>();
        for (String permission:permissions){
            if (ContextCompat.checkSelfPermission(getActivity(),permission)!= PackageManager.PERMISSION_GRANTED){
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()){//size不为0
            requestPermissions(permissionList.toArray(new String[permissionList.size()]),1);
        }else {//size为0
            listener.onGranted();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions[i] pairs with grantResults[i]. An empty result array calls neither onGranted
        // nor onDenied.
        if (requestCode==1){
            if (grantResults.length>0){
                List<String> deniedPermission=new ArrayList<>();
                for (int i=0;i<grantResults.length;i++){
                    int grantResult=grantResults[i];
                    String permission=permissions[i];
                    if (grantResult!=PackageManager.PERMISSION_GRANTED){
                        deniedPermission.add(permission);
                    }
                }
                if (deniedPermission.isEmpty()){
                    listener.onGranted();
                }else {
                    listener.onDenied(deniedPermission);
                }
            }
        }
    }

    public abstract int onSetLayoutId();

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime class's simple name, so each subclass is counted
        // separately.
        MobclickAgent.onPageStart(getClass().getSimpleName()); // 统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        // The same instanceof check as in onCreate, so only a presenter that was attached gets
        // detached.
        if (mPresenter!=null && this instanceof IBaseView){
            mPresenter.detachView();
            mPresenter=null;
        }
        super.onDestroy();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

}
