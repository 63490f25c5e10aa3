/*
 * Binds each message in a MessageBean's body list into a row showing title, content, time and a
 * count badge. setData must be called first, and with no data the list is empty. The badge is
 * hidden for counts of zero or below and widened for two-digit counts. Its width comes from a
 * value cached on the first bind, so reused rows don't keep growing.
 */
package com.aries.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.MessageBean;

public class MessageAdapter extends BaseAdapter {
    private MessageBean mData;
    private Context mContext;
    /**
     * Base badge width, taken from the first row bound; zero means it has not been captured yet.
     */
    public int my_width=0;
    public MessageAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(MessageBean data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        if (null == mData) {
            return 0;
        }
        return mData.getBody().getList().size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class ArtViewHolder {
        TextView tvTitle, tvcontent,tv_time;
        TextView imagnumber;
    }

    @Override
    public View getView(int i, View mView, ViewGroup viewGroup) {
        final  ArtViewHolder holder;
        if (mView == null) {
            holder = new ArtViewHolder();
            mView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.message_item, null);
            holder.imagnumber=mView.findViewById(R.id.imagnumber);
            holder.tv_time=mView.findViewById(R.id.tv_time);
            holder.tvTitle= mView.findViewById(R.id.tv_title);
            holder.tvcontent= mView.findViewById(R.id.tv_content);
            mView.setTag(holder);
        } else {
            holder = (ArtViewHolder) mView.getTag();
        }
        holder.tvTitle.setText(mData.getBody().getList().get(i).getTitle());
        holder.tvcontent.setText(mData.getBody().getList().get(i).getContent());
        holder.tv_time.setText(mData.getBody().getList().get(i).getDatetime());
        // Appending "" turns the int count into text; passing the int itself would make setText
        // treat it as a string resource id.
        holder.imagnumber.setText(mData.getBody().getList().get(i).getNum()+"");
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)holder.imagnumber.getLayoutParams();
        int num=mData.getBody().getList().get(i).getNum();
       // Restoring the cached width before scaling stops the widening from compounding on recycled
       // views. With a base of 40, a count of 12 gives 52, and a later count of 3 in the same view
       // returns it to 40 rather than keeping 52.
       if (my_width==0){
           my_width=layoutParams.width;
       }else {
           layoutParams.width=my_width;
       }
        // For example, 12 is widened and shown, 5 is shown at base width, and 0 or -1 is hidden.
        if (num>=10){
            layoutParams.width=(int)(layoutParams.width*1.3);
            holder.imagnumber.setVisibility(View.VISIBLE);
        }else if (num<10&&num>0){
            holder.imagnumber.setVisibility(View.VISIBLE);
        }else {
            holder.imagnumber.setVisibility(View.GONE);
        }
        // Writes the possibly changed width back so the badge is laid out again.
        holder.imagnumber.setLayoutParams(layoutParams);

        return mView;
    }
}
