/*
 * Shows a fixed set of three task rows, each with a header that expands or collapses a detail
 * area. All rows come from one layout and differ only in which sub-sections the expanded area
 * shows, chosen by row position. The list passed to the constructor is read only for its size,
 * which decides whether a collapsed row shows its trailing text. A jump button asks the listener
 * set through setListener to refresh.
 */
package com.aries.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.Task_Info;

import java.util.ArrayList;

public class TasksAdapter extends BaseAdapter {
    private ArrayList<Task_Info> mArtList;
    private Context mContext;
    private OnMyClickListener listener;

    /**
     * Builds the inflater once so every getView reuses it; the field declared below can still be
     * assigned here, since field order does not limit constructor code.
     */
    public TasksAdapter(Context mContext, ArrayList<Task_Info> mArtList) {
        this.mContext = mContext;
        this.mArtList = mArtList;
        inflater = LayoutInflater.from(this.mContext);
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // Always three rows, whatever the list holds, so getView is called for positions 0, 1 and
        // 2.
        return 3;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void setListener(OnMyClickListener listener) {
        this.listener = listener;
    }

    public interface OnMyClickListener {
        public void doRefresh();
    }

    public class ArtViewHolder {
        ImageView img_picture;
        TextView tv_task_name;
        TextView tv_amount;
        TextView tv_content;
        TextView tv_content_praise;
        TextView prompt_tv;
        TextView tv1;
        Button btn_jump, btn_jump_tutorial, btn_jump_praise, btn_jump_feedback;
        ImageView img_open, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, img_once_and_for_all;
        LinearLayout rl;
        RelativeLayout rl_open, rl1, rl2, rl3;
    }

    @Override
    public View getView(final int pos, View mView, ViewGroup viewGroup) {
        final ArtViewHolder holder;
        if (mView == null) {
            holder = new ArtViewHolder();
            // Inflated with no parent, so the root's XML layout parameters are not kept.
            mView = inflater.inflate(R.layout.task_item, null);
            holder.img_open = mView.findViewById(R.id.img_open);
            holder.img_picture = mView.findViewById(R.id.img_picture);
            holder.tv_task_name = mView.findViewById(R.id.tv_task_name);
            holder.tv_amount = mView.findViewById(R.id.tv_amount);
            holder.tv_content = mView.findViewById(R.id.tv_content);
            holder.tv_content_praise = mView.findViewById(R.id.tv_content_praise);
            holder.prompt_tv = mView.findViewById(R.id.prompt_tv);
            holder.tv1 = mView.findViewById(R.id.tv1);
            holder.btn_jump = mView.findViewById(R.id.btn_jump);
            holder.btn_jump_tutorial = mView.findViewById(R.id.btn_jump_tutorial);
            holder.btn_jump_praise = mView.findViewById(R.id.btn_jump_praise);
            holder.btn_jump_feedback = mView.findViewById(R.id.btn_jump_feedback);
            holder.rl = mView.findViewById(R.id.rl);
            holder.rl_open = mView.findViewById(R.id.rl_open);
            holder.rl1 = mView.findViewById(R.id.rl1);
            holder.rl2 = mView.findViewById(R.id.rl2);
            holder.rl3 = mView.findViewById(R.id.rl3);
            holder.imageView1 = mView.findViewById(R.id.imageView1);
            holder.imageView2 = mView.findViewById(R.id.imageView2);
            holder.imageView3 = mView.findViewById(R.id.imageView3);
            holder.imageView4 = mView.findViewById(R.id.imageView4);
            holder.imageView5 = mView.findViewById(R.id.imageView5);
            holder.imageView6 = mView.findViewById(R.id.imageView6);
            holder.imageView7 = mView.findViewById(R.id.imageView7);
            holder.img_once_and_for_all = mView.findViewById(R.id.img_once_and_for_all);
            mView.setTag(holder);
        } else {
            holder = (ArtViewHolder) mView.getTag();
        }
        // Local copies of this row's views for the click listener, so each listener toggles the
        // row it was bound to.
        final LinearLayout Myrl = holder.rl;
        final RelativeLayout Myrl1 = holder.rl1;
        final RelativeLayout Myrl2 = holder.rl2;
        final RelativeLayout Myrl3 = holder.rl3;
        final TextView Mytv1 = holder.tv1;
        final ImageView Myimg_open = holder.img_open;
        holder.rl_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of rl is the only expand state, and it lives on the views, so a
                // reused view keeps whatever state it had.
                if (Myrl.getVisibility() == View.VISIBLE) {
                    Myrl.setVisibility(View.GONE);
                    // Collapsing shows tv1 on every row except the one at the list's last index;
                    // with a list of three, rows 0 and 1 show it and row 2 does not.
                    if (pos != mArtList.size() - 1) {
                        Mytv1.setVisibility(View.VISIBLE);
                    }
                    Myimg_open.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.task_back));
                } else {
                    Myrl.setVisibility(View.VISIBLE);
                    Mytv1.setVisibility(View.GONE);
                    Myimg_open.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.task_go));
                    // Expanded sections per row: row 0 shows rl1, row 1 shows rl3, and row 2 shows
                    // rl1 and rl2.
                    if (pos == 1) {
                        Myrl1.setVisibility(View.GONE);
                        Myrl3.setVisibility(View.VISIBLE);
                    } else {
                        Myrl1.setVisibility(View.VISIBLE);
                        Myrl3.setVisibility(View.GONE);
                    }
                    if (pos == 2) {
                        Myrl2.setVisibility(View.VISIBLE);
                    } else {
                        Myrl2.setVisibility(View.GONE);
                    }
                }
            }
        });


        holder.btn_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before a tap, because the listener is called without
                // a null check.
                listener.doRefresh();
            }
        });


        return mView;
    }

    /**
     * Sets the icon from a type code: "1" and "2" pick two different drawables, while "0", null
     * and any other value leave the current image untouched.
     */
    public void judge_img(String data, ImageView imageView) {
        if (!"0".equals(data)) {
            if ("1".equals(data)) {
                imageView.setImageResource(R.mipmap.hb);
            } else if ("2".equals(data)) {
                imageView.setImageResource(R.mipmap.lw);
            }
        }
    }

    /**
     * 判读是否为数字
     */
    public static boolean isNumeric(String str) {
        // Checks each character with Character.isDigit, which also accepts non-ASCII digits. An
        // empty string returns true because the loop never runs, "-5" and "1.5" return false, and
        // null throws a NullPointerException.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
