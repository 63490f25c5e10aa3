/*
 * Shows a list of articles as RecyclerView rows with a thumbnail, a title, a release time and an
 * HTML-formatted source line. setData hands over the caller's list itself, so removals made by the
 * close button change that list too. A row click reports the position captured at bind time to the
 * listener. The close button instead looks up the row's position when tapped, since earlier
 * removals may have moved it.
 */
package com.aries.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.R;
import com.aries.bean.ArticleListBean;
import com.aries.utils.GlideUtil;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setData runs, and getItemCount reports zero rows until then.
     */
    private List<ArticleListBean.BodyBean.ListBean> mData;
    private OnItemClickListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder it makes is bound,
     * so it is set by the time GlideUtil needs it.
     */
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener<T>{
        public void onItemClick(int position);
    }

    public void setData(List<ArticleListBean.BodyBean.ListBean> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Attached only when a listener exists at bind time; one set afterwards reaches a row only
        // once that row rebinds.
        if (null != mListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
        }

        ViewHold viewHold = (ViewHold) holder;
        viewHold.tvVideoTitle.setText(mData.get(position).getTitle());
        viewHold.tvVideoTime.setText(mData.get(position).getRelease_time());
        // Html.fromHtml turns the source's markup into styled text, so tags show as formatting
        // rather than as raw text.
        viewHold.tvShareMore.setText(Html.fromHtml(mData.get(position).getSource()));

        // Passes the thumbnail URL and the background image view to GlideUtil.glide along with the
        // saved context.
        GlideUtil.glide(mContext, mData.get(position).getThumb_url(), viewHold.imgVideoBg);

        viewHold.imgColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the row's current position, then redraws the whole list;
                // until the rows are laid out again the position is unknown and a tap does nothing.
                int pos = viewHold.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mData.remove(pos);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == mData) {
            return 0;
        }
        // The row count follows the list's size, including after close removals.
        return mData.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.img_video_bg)
        ImageView imgVideoBg;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.img_video_go)
        ImageView imgVideoGo;
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.tv_share_more)
        TextView tvShareMore;
        @BindView(R.id.img_colse)
        ImageView imgColse;

        public ViewHold(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated VideoAdapter$ViewHold_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
