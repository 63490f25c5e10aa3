/*
 * Lists version-update notes, one plain TextView per string. A null list shows no rows.
 */
package com.aries.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 版本更新说明适配器，每条说明一行
 */
public class VersionUpdataAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;

    public VersionUpdataAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the row position as the id, since plain strings carry no id of their own.
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // Reuses the recycled view by casting it, which works because this adapter only ever
        // creates TextViews.
        TextView tv = view == null ? new TextView(mContext) : (TextView) view;
        tv.setText(mList.get(pos));
        return tv;
    }
}
