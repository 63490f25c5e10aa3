/*
 * Lists saved search records by title, each with an image that deletes its record. A delete
 * removes the entry from the shared list and writes the shortened list under "Search_List" through
 * SaveClassUtil. It then redraws the list, so every row rebinds with its new position.
 */
package com.aries.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.SearchInfo;
import com.aries.utils.SaveClassUtil;

import java.util.ArrayList;

/**
 * 搜索记录适配器
 */
public class SearchRecordAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before SetData. SetData swaps in the caller's list itself, so
     * deletions here also change that list.
     */
    private ArrayList<SearchInfo> mArtList_Record = new ArrayList<>();

    public void SetData(ArrayList<SearchInfo> mArtList) {
        this.mArtList_Record = mArtList;
    }

    @Override
    public int getCount() {
        // Both branches yield the size, so an empty list gives 0 rows.
        return mArtList_Record.size() == 0 ? 0 : mArtList_Record.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class SearchRecordHolder {
        TextView tv;
        ImageView img;
    }

    @Override
    public View getView(final int pos, View mView, ViewGroup viewGroup) {
        final SearchRecordHolder holder;
        if (mView == null) {
            holder = new SearchRecordHolder();
            // Inflated against the parent but not attached, so the row keeps its XML layout
            // parameters.
            mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_record_itme, viewGroup, false);
            holder.tv = mView.findViewById(R.id.tv);
            holder.img=mView.findViewById(R.id.img);
            mView.setTag(holder);
        } else {
            holder = (SearchRecordHolder) mView.getTag();
        }

        holder.tv.setText(mArtList_Record.get(pos).getTitle());
        // Rebound on every getView, so after the refresh each row's delete targets its current
        // index.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row, then writes the remaining list under "Search_List"; the write
                // runs off the UI thread, so the UI thread does not wait on storage.
                mArtList_Record.remove(pos);
                new SaveClassUtil<SearchInfo>().writeListIntoSDcard("Search_List",mArtList_Record);

                notifyDataSetChanged();
            }
        });


        return mView;
    }
}
