/*
 * Backs a grid of withdrawal amounts. SetData supplies the list, SetPos picks which index is drawn
 * as selected, and getView builds or recycles each cell from those two. Each cell shows the item's
 * price as text, styled as selected or unselected, plus an image shown only when the item's
 * is_first value equals 1.
 */
package com.aries.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.WithdrawalBean;

import java.util.List;

public class WithdrawalGridAdapter extends BaseAdapter {
    private List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraw;
    private Context mContext;
    /**
     * Index drawn as selected. It starts at 0, so the first cell is highlighted until SetPos
     * changes it, and assigning it does not redraw the grid by itself.
     */
    private int pos = 0;

    public WithdrawalGridAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<WithdrawalBean.BodyBean.AllowWithdrawBean> allow_withdraws) {
        allow_withdraw = allow_withdraws;
    }

    public void SetPos(int intPos) {
        pos = intPos;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps the grid from calling getView before SetData has run.
        if (allow_withdraw != null) return allow_withdraw.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArtViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new ArtViewHolder();
            // The Context given to the constructor must be an Activity for this cast to succeed.
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.withdrawal_itme, null);
            holder.btn = (TextView) view.findViewById(R.id.btn);
            holder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ArtViewHolder) convertView.getTag();
        }
        holder.btn.setText("" + allow_withdraw.get(position).getPrice());

        // Both branches set color, size and background because a recycled cell keeps the styling
        // of its last position. For example, with pos 2, cell 2 gets 22sp text on cash_box and
        // every other cell gets 20sp on cash_box_no.
        if (pos == position) {
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.text_color_ee4343));
            holder.btn.setTextSize(22);
            holder.btn.setBackgroundResource(R.drawable.cash_box);
        } else {
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.text_color_5e5e5e));
            holder.btn.setTextSize(20);
            holder.btn.setBackgroundResource(R.drawable.cash_box_no);

        }

        if (allow_withdraw.get(position).getIs_first() == 1) {
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        return view;
    }

    public class ArtViewHolder {
        TextView btn;
        ImageView img;
    }
}
