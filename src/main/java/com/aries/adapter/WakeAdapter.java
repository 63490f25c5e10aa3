/*
 * Feeds a RecyclerView a fixed number of rows, each inflated from the wake_item layout and bound
 * through ButterKnife, with no item data behind them. A listener given to setOnItemClickListener
 * is attached to each row as it is bound and receives that row's position.
 */
package com.aries.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.aries.R;

public class WakeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read in onBindViewHolder, so rows bound while it is still null get no click handler until
     * they are bound again.
     */
    private OnItemClickListener mListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    public interface OnItemClickListener<T> {
        void onItemClick(int pos);
    }
    private Context mContext;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wake_item, parent, false);
        return new WakeAdapter.ViewHold(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, so the callback reports the
                    // index the row held at its last bind.
                    mListener.onItemClick(position);
                }
            });
        }
    }
    class ViewHold extends RecyclerView.ViewHolder {
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public int getItemCount() {
        return 10;
    }

}
