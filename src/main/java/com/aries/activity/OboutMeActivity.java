/*
 * Shows the customer-service contacts. initView attaches an empty KuFuAdapter to the list, and
 * bindEvent then asks OboutMePresenter for the contacts using the stored device_id and user_uid.
 * GetKeFuSuccess hands the reply to the adapter and refreshes the list.
 */
package com.aries.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.aries.R;
import com.aries.adapter.KuFuAdapter;
import com.aries.baseview.IOboutMeView;
import com.aries.bean.OboutMeBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.OboutMePresenter;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

/**
 * 联系客服：列出服务器给出的客服联系方式
 */
public class OboutMeActivity extends BaseActivity implements IOboutMeView, View.OnClickListener {
    private KuFuAdapter kuFuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obout_me);
    }

    @Override
    public BasePresenter getPresenter() {
        return new OboutMePresenter(this);
    }

    @Override
    public void initView() {
        ListView listview = findViewById(R.id.listview);
        kuFuAdapter = new KuFuAdapter(this);
        listview.setAdapter(kuFuAdapter);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.img_back).setOnClickListener(this);
        // The request starts in bindEvent, after initView has created the adapter that
        // GetKeFuSuccess fills.
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((OboutMePresenter) mPresenter).doKeFu(device_id, user_uid);
    }

    @Override
    public void onClick(View view) {
        // Only the back image has this listener, so any click closes the page.
        finish();
    }

    @Override
    public void GetKeFuSuccess(OboutMeBean body) {
        kuFuAdapter.setData(body);
        kuFuAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Failures other than requestFailture show nothing, and the list keeps whatever it held
     * before.
     */
    @Override
    public void accountError() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }
}
