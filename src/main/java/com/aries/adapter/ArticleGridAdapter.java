/*
 * Backs a grid of category titles in which one cell is drawn as selected. getView reuses a row's
 * cached TextView through the view tag. On every call it sets both text colour and background, so
 * a recycled cell never keeps the highlight of its previous position. setSelectedItem only stores
 * the index, and the change shows on the grid's next redraw.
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
import com.aries.bean.CategoryListBean;

import java.util.List;

public class ArticleGridAdapter extends BaseAdapter {



    private Context mContext;
    /**
     * Index of the highlighted cell. It starts at 0, so the first category is selected by default;
     * a value outside 0 to count-1 highlights no cell.
     */
    private int item = 0;
    private List<CategoryListBean.BodyBean.ListBean> nvaClassList;


    public ArticleGridAdapter(Context context, List<CategoryListBean.BodyBean.ListBean> list) {
        super();
        nvaClassList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        if(nvaClassList==null){
            return 0;
        }
        return nvaClassList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccountViewHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            holder = new AccountViewHolder();
            // The context given to the constructor must be an Activity, since it is cast here to
            // get its inflater.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            // Inflated with a null parent, so the root layout params declared in the XML are not
            // applied to the cell.
            rowView = inflater.inflate(R.layout.gridview_item, null);
            holder.category_text = (TextView) rowView.findViewById(R.id.text);
            rowView.setTag(holder);
        } else {
            holder = (AccountViewHolder) rowView.getTag();
        }
        // Text is set on every call, so a reused cell shows its new position's title.
        holder.category_text.setText(nvaClassList.get(position).getTitle());
        if (item == position) {
            holder.category_text.setTextColor(mContext.getResources().getColor(R.color.text_color_ee4343));
            holder.category_text.setBackgroundResource(R.drawable.grid_itme_style_on);
        } else {
            holder.category_text.setTextColor(mContext.getResources().getColor(R.color.text_color_5e5e5e));
            holder.category_text.setBackgroundResource(R.drawable.grid_itme_style);
        }
        return rowView;
    }

    public void setSelectedItem(int position) {
        item = position;
    }

    public class AccountViewHolder {
        TextView category_text;
    }
}
