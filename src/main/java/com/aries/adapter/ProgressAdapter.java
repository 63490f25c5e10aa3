/*
 * Lists withdrawal records from an AccountsProgressInfo as RecyclerView rows. Each row shows the
 * time, the price with a yen sign and an info line. setData supplies the records, and getItemCount
 * reports zero before any are set. Each holder gets its views through ButterKnife, and a row click
 * forwards its position to the listener given to setOnItemClickListener.
 */
package com.aries.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.R;
import com.aries.bean.AccountsProgressInfo;

public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AccountsProgressInfo mData;
    private OnItemClickListener mListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener<T>{
        public void onItemClick(int position);
    }

    public void setData(AccountsProgressInfo data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.accounts_withdrawals_progress_listview_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The click listener is attached only if one is set when the row binds; one set later
        // reaches a row only when that row is bound again.
        if (null != mListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, which holds until the data
                    // changes without the rows being rebound.
                    mListener.onItemClick(position);
                }
            });
        }

        ViewHold viewHold = (ViewHold) holder;
        // The prefix is a label meaning "withdrawal time:".
        viewHold.tvTime.setText("提现时间："+mData.getBody().getList().get(position).getCreate_time());
        viewHold.tvPrice.setText("¥" +mData.getBody().getList().get(position).getPrice());
        viewHold.tvPayments.setText(mData.getBody().getList().get(position).getInfo());

    }

    @Override
    public int getItemCount() {
        if (null == mData) {
            return 0;
        }
        return mData.getBody().getList().size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_payments)
        TextView tvPayments;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // ProgressAdapter$ViewHold_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
