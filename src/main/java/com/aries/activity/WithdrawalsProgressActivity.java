/*
 * Lists the user's withdrawal records in a pull-to-refresh list. bindEvent requests the list
 * through the same presenter type as the withdrawal screen. WithdrawalListSuccess fills the
 * adapter or shows the empty layout, and the other IWithdrawalView callbacks are left empty here.
 * Pulling down only plays the refresh animation for a fixed time and does not fetch the list
 * again.
 */
package com.aries.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.adapter.ProgressAdapter;
import com.aries.baseview.IWithdrawalView;
import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.WithdrawalBean;
import com.aries.bean.WithdrawalSuccessBean;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.WithdrawalPresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

public class WithdrawalsProgressActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, IWithdrawalView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.btn_goread)
    Button btnGoread;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    /**
     * Adapter set up in initView; it receives the whole response bean.
     */
    private ProgressAdapter MyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_progress);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        refreshView.setDelegate(this);
        // The header shows loading1 while pulling and the data_load animation on release and while
        // refreshing.
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, false);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MyAdapter = new ProgressAdapter();
        recyclerView.setAdapter(MyAdapter);
    }

    @Override
    public void bindEvent() {
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        ((WithdrawalPresenter) mPresenter).doWithdrawalList(device_id, user_uid);
    }

    @OnClick({R.id.img_back, R.id.btn_goread})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_goread:
                // Finishes the activities tracked by ActivityPageManager before opening
                // MainActivity.
                ActivityPageManager.getInstance().finishAllActivity();
                PageJumpUtil.junmp(this, MainActivity.class, true);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the refresh animation 2300 ms later without requesting data, so the list stays as
        // it was.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so paging never
        // starts.
        return false;
    }

    @Override
    public void WithdrawalInfoSuccess(WithdrawalBean bean) {

    }

    @Override
    public void WithdrawalSuccess(WithdrawalSuccessBean bean) {

    }

    @Override
    public void WithdrawalListSuccess(AccountsProgressInfo bean) {
        // An empty list shows the no-data layout but leaves the adapter's earlier data in place.
        if (bean.getBody().getList().size() == 0) {
            layoutNoData.setVisibility(View.VISIBLE);
        } else {
            MyAdapter.setData(bean);
            MyAdapter.notifyDataSetChanged();
            layoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
        // On failure the no-data layout is shown as well as the message.
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }
}
