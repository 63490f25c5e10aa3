/*
 * Shows a RecyclerView list of invited users, each row with an avatar, nickname, id, registration
 * time and two amounts. SetData keeps the caller's list, which getItemCount and onBindViewHolder
 * read by position; the caller must notify the adapter after setting it. onCreateViewHolder
 * records the parent's context for image loading before any bind happens. An optional click
 * listener receives the position of the tapped row.
 */
package com.aries.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.R;
import com.aries.bean.InviteTuDiBean;
import com.aries.utils.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class DiscipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller. While it is null the adapter reports no items.
     */
    private List<InviteTuDiBean.BodyBean.ListBean> mList;

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before binding a holder, so Glide
     * loads here have a context.
     */
    private Context mContext;

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void SetData(List<InviteTuDiBean.BodyBean.ListBean> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_disciple_item, parent, false);
        return new ViewHold(view);
    }

    /**
     * Only five of the holder's views are written. The rest keep what the layout, or an earlier
     * bind of a recycled row, left in them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time.
                    mListener.onItemClick(position);
                }
            });
        }
        if (mList != null) {
            // An empty string loads nothing: the row drops any load still pending for a recycled
            // view and shows the layout's default avatar instead of the one it showed before.
            if (!"".equals(mList.get(position).getHeadimgurl())) {
                GlideUtil.glide(mContext, mList.get(position).getHeadimgurl(), ((ViewHold) holder).imagThumb);
            } else {
                Glide.clear(((ViewHold) holder).imagThumb);
                ((ViewHold) holder).imagThumb.setImageResource(R.mipmap.pic_loading);
            }

            ((ViewHold) holder).tvTitle.setText(mList.get(position).getNickname());
            ((ViewHold) holder).tvTusun.setText(mList.get(position).getUid());
            ((ViewHold) holder).tvReg.setText("注册时间：" + mList.get(position).getReg_time());
            ((ViewHold) holder).tvPic.setText(mList.get(position).getToatl_money());
            ((ViewHold) holder).tvPic2.setText(mList.get(position).getAll_apprentice_award());

        }

    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    /**
     * T is not used. Callers receive only the row position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }


    /**
     * Annotated ids must match the lookups in the generated binding. ButterKnife.bind in the
     * constructor fills every field before onBindViewHolder can use them.
     */
    class ViewHold extends RecyclerView.ViewHolder {


        @BindView(R.id.imag_thumb)
        ImageView imagThumb;
        @BindView(R.id.touxiang)
        ImageView touxiang;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_pic2)
        TextView tvPic2;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pic)
        TextView tvPic;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_tusun)
        TextView tvTusun;
        @BindView(R.id.tv_reg)
        TextView tvReg;
        @BindView(R.id.imageView13)
        ImageView imageView13;
        @BindView(R.id.RelativeLayout1)
        RelativeLayout RelativeLayout1;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.LinearLayout1)
        LinearLayout LinearLayout1;

        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
