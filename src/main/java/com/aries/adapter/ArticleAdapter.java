/*
 * Shows a list of articles in a RecyclerView, each row drawn in one of two layouts held in the
 * same inflated item. setData stores the caller's list itself, which onBindViewHolder reads by
 * position and the close buttons shrink in place. onCreateViewHolder inflates article_item and
 * records the parent's context, which image loading needs during binding. An optional listener set
 * through setOnItemClickListener receives the position of a tapped row.
 */
package com.aries.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.aries.bean.ArticleListBean;
import com.aries.utils.GlideUtil;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed to setData, so the remove calls below change the caller's
     * list too.
     */
    private List<ArticleListBean.BodyBean.ListBean> mData;

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it for Glide
     * loads.
     */
    private Context mContext;

    /**
     * May stay null, in which case binding attaches no row click listener.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only swaps the reference and tells the RecyclerView nothing. The caller must trigger a
     * notify for new data to appear.
     */
    public void setData(List<ArticleListBean.BodyBean.ListBean> list) {
        mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item, parent, false);
        return new ViewHold(view);
    }

    /**
     * Picks the layout by image count. Fewer than three images shows rl with the single thumb_url
     * image; three or more shows rlMore with the first three list images. For example, an item
     * with two images uses rl and thumb_url. Both containers' visibility is set on every bind
     * because recycled holders move between the two cases.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // the time of the tap.
                    mListener.onItemClick(position);
                }
            });
        }
        //这里显示单张图片布局 否则显示三张图片布局
        if (mData.get(position).getImglist().size() < 3) {
            ((ViewHold) holder).rl.setVisibility(View.VISIBLE);
            ((ViewHold) holder).rlMore.setVisibility(View.GONE);

            ((ViewHold) holder).tvShare.setText(Html.fromHtml(mData.get(position).getSource() + "  " + mData.get(position).getRelease_time()));
            //加载图片
            GlideUtil.glide(mContext, mData.get(position).getThumb_url(), ((ViewHold) holder).imagThumb);
            //判定标题显示的类型 是否要缩进去
            if (mData.get(position).getType() == 1) {
                ((ViewHold) holder).tvTitle.setText(mData.get(position).getTitle());
                ((ViewHold) holder).imagBiaoqian.setVisibility(View.GONE);
            } else {
                // The three prefix characters get a transparent colour over span 0 to 3, so they
                // take width without showing. That leaves room at the title's start for the tag
                // view made visible below. Type 1 titles get neither prefix nor tag.
                SpannableStringBuilder builder = new SpannableStringBuilder("缩进些" + mData.get(position).getTitle());
                ForegroundColorSpan transparent = new ForegroundColorSpan(Color.TRANSPARENT);
                builder.setSpan(transparent, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((ViewHold) holder).tvTitle.setText(builder);
                ((ViewHold) holder).imagBiaoqian.setVisibility(View.VISIBLE);
            }

            //点击关闭 将文章关闭掉
            ((ViewHold) holder).imgColse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row's item at its current position, then redraws every row. A
                    // full refresh is needed because the positions of all later rows shift; until
                    // the rows are laid out again the position is unknown and a tap does nothing.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mData.remove(pos);
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            ((ViewHold) holder).rl.setVisibility(View.GONE);
            ((ViewHold) holder).rlMore.setVisibility(View.VISIBLE);
            //在这里加载三图文
            ((ViewHold) holder).tvShareMore.setText(Html.fromHtml(mData.get(position).getSource() + "  " + mData.get(position).getRelease_time()));
            // Reached only when the image list has three or more entries, so indexes 0 to 2 exist.
            // Any images past the third are not shown.
            GlideUtil.glide(mContext, mData.get(position).getImglist().get(0), ((ViewHold) holder).imagThumb1);
            GlideUtil.glide(mContext, mData.get(position).getImglist().get(1), ((ViewHold) holder).imagThumb2);
            GlideUtil.glide(mContext, mData.get(position).getImglist().get(2), ((ViewHold) holder).imagThumb3);

            //判定标题显示的类型 是否要缩进去
            if (mData.get(position).getType() == 1) {
                ((ViewHold) holder).imagBiaoqianMore.setVisibility(View.GONE);
                ((ViewHold) holder).tvTitleMore.setText(mData.get(position).getTitle());
            } else {
                // Same invisible three-character indent as the single-image layout, applied to
                // tvTitleMore.
                SpannableStringBuilder builder = new SpannableStringBuilder("缩进些" + mData.get(position).getTitle());
                ForegroundColorSpan transparent = new ForegroundColorSpan(Color.TRANSPARENT);
                builder.setSpan(transparent, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((ViewHold) holder).tvTitleMore.setText(builder);
                ((ViewHold) holder).imagBiaoqianMore.setVisibility(View.VISIBLE);
            }

            //点击关闭 将文章关闭掉
            ((ViewHold) holder).imgColse2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same removal as the single-image close button. The position is read at tap
                    // time, so it reflects earlier removals.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mData.remove(pos);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Returns zero until setData supplies a list, so no bind runs and mData is never read while it
     * is null.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    /**
     * The type parameter T is not used by the method. Only the position is passed.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, which looks each
     * one up by its annotated id. Names and types here must match that class.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.imag_thumb)
        ImageView imagThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.tv_title_more)
        TextView tvTitleMore;
        @BindView(R.id.imag_biaoqian_more)
        TextView imagBiaoqianMore;
        @BindView(R.id.imag_thumb1)
        ImageView imagThumb1;
        @BindView(R.id.imag_thumb2)
        ImageView imagThumb2;
        @BindView(R.id.imag_thumb3)
        ImageView imagThumb3;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_share_more)
        TextView tvShareMore;
        @BindView(R.id.img_colse)
        ImageView imgColse;
        @BindView(R.id.img_colse2)
        ImageView imgColse2;
        @BindView(R.id.RelativeLayout1)
        RelativeLayout RelativeLayout1;
        @BindView(R.id.imag_biaoqian)
        TextView imagBiaoqian;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;


        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
