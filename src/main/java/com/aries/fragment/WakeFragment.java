/*
 * Shows WakeAdapter rows in a RecyclerView under the same pull-to-refresh header as the video
 * list, with no presenter and no data request. Pull-down and pull-up only close their indicators
 * after fixed delays, and tapping a row shows a toast with its position. All setup happens in
 * initView; bindEvent is empty.
 */
package com.aries.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.adapter.WakeAdapter;
import com.aries.presenter.BasePresenter;
import com.aries.utils.ToastUtils;

public class WakeFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;

    private WakeAdapter wakeAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wake;
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means no presenter is created for this fragment.
        return null;
    }

    @Override
    public void initView() {
        // Registers this fragment to receive the layout's refresh and load-more callbacks.
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(),true);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        wakeAdapter = new WakeAdapter();
        recyclerView.setAdapter(wakeAdapter);
        wakeAdapter.setOnItemClickListener(new WakeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the row position is used; it is appended to a fixed toast text.
                ToastUtils.showShort("唤回徒弟："+position);
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Nothing is reloaded; the header simply closes after 2300 ms.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endLoadingMore();
            }
        }, 1000);
        // Returning true keeps the footer visible until endLoadingMore runs 1000 ms later.
        return true;
    }

}
