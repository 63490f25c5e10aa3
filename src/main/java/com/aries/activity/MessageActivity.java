/*
 * Shows the user's messages in a list and opens the tapped one in a web view. initView attaches an
 * empty adapter, and bindEvent asks MessagePresenter for the messages of the stored device and
 * user. GetMessageSuccess then hands the result to both the adapter and mBean.
 */
package com.aries.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.adapter.MessageAdapter;
import com.aries.baseview.IMessageView;
import com.aries.bean.MessageBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.MessagePresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

public class MessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, IMessageView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.listview)
    ListView listview;
    private MessageAdapter messageAdapter;
    /**
     * The latest response, kept so a row click can look up its URL. It is null until
     * GetMessageSuccess runs.
     */
    private MessageBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initView() {

        messageAdapter = new MessageAdapter(this);
        listview.setAdapter(messageAdapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void bindEvent() {
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((MessagePresenter) mPresenter).doMessage(device_id, user_uid);
    }


    /**
     * Only the back arrow is bound, and tapping it closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // WebViewActivity receives 6 under jump_webview and the message's URL under message_url.
        // The URL is read from mBean at the clicked position, the same bean last given to the
        // adapter.
        bundle.putInt("jump_webview", 6);
        bundle.putString("message_url", mBean.getBody().getList().get(position).getUrl());
        PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
    }

    @Override
    public void GetMessageSuccess(MessageBean bean) {
        mBean = bean;
        messageAdapter.setData(bean);
        // notifyDataSetChanged makes the ListView re-read the adapter after the new data is set.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailture(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void noNet() {

    }

}
