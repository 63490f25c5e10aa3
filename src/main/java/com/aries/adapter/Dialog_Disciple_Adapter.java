/*
 * Lists reward steps from an InviteTudiInfoBean, one row each with a title, an amount and a status
 * label. SetData replaces the bean without notifying the list. getCount returns the size of the
 * bean's body list, or 0 while no bean is set. getView caches the three TextViews in the row's tag
 * and sets text and colours on every call, so reused rows show the current item's state.
 */
package com.aries.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.InviteTudiInfoBean;

public class Dialog_Disciple_Adapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is called. getView runs only for positions below getCount, which is 0
     * while this is null.
     */
    private InviteTudiInfoBean stepAwards;

    public Dialog_Disciple_Adapter(Context context) {
        super();
        mContext = context;
    }

    public void SetData(InviteTudiInfoBean stepAwards) {
        this.stepAwards = stepAwards;
    }

    @Override
    public int getCount() {
        if (stepAwards!=null){
            return stepAwards.getBody().getList().size();
        }else {
            return 0;
        }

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
        ViewHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            // Requires the constructor's context to be an Activity because of this cast.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            rowView = inflater.inflate(R.layout.dialog_disciple_item, null);
            holder.tvTitle = (TextView) rowView.findViewById(R.id.tv_title);
            holder.tvMoney = (TextView) rowView.findViewById(R.id.tv_money);
            holder.tvTips = (TextView) rowView.findViewById(R.id.tv_tips);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // A code of 1 selects one label and the darker colour. Any other value, including 0 or a
        // negative number, selects the other label and the lighter colour.
        int isGet = stepAwards.getBody().getList().get(position).getCode();

        holder.tvTitle.setText(stepAwards.getBody().getList().get(position).getTitle());
        // The price is joined unchanged between a plus sign and a currency suffix. For example, a
        // price of 0.5 gives +0.5元.
        holder.tvMoney.setText("+" + stepAwards.getBody().getList().get(position).getPrice()+"元");
        if (isGet==1){
            holder.tvTips.setText("已获得");
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_2f2f2f));
            holder.tvTips.setTextColor(mContext.getResources().getColor(R.color.text_color_2f2f2f));
        }else {
            holder.tvTips.setText("未获得");
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_8e8e8e));
            holder.tvTips.setTextColor(mContext.getResources().getColor(R.color.text_color_8e8e8e));
        }
        return rowView;
    }

    /**
     * Static holder kept in each row's tag so the three findViewById calls happen only when a row
     * is first inflated.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvMoney;
        TextView tvTips;
    }
}
