/*
 * Shows each contact from the body of an OboutMeBean as a row with a title, a number and a button.
 * setData must run before the list draws, and until then getCount reports zero rows. Tapping a
 * row's button opens Dialog_Model with the stored "share_switch_tips" value. The dialog's callback
 * calls JumpAPP.openQQ when the contact's type is "1" and JumpAPP.openWX for any other type,
 * passing the contact's number either way.
 */
package com.aries.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.aries.R;
import com.aries.bean.OboutMeBean;
import com.aries.dialog.Dialog_Model;
import com.aries.utils.JumpAPP;
import com.aries.utils.SPUtil;

public class KuFuAdapter extends BaseAdapter {
    /**
     * Set by setData and read on every bind and every tap; it is held by reference, so rows
     * reflect whatever bean was set last.
     */
    private OboutMeBean mData;
    private Context mContext;
    /**
     * The context must be an Activity, since getView casts it to get a layout inflater; it also
     * hosts the dialog.
     */
    public KuFuAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(OboutMeBean data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        if (null == mData) {
            return 0;
        }
        // Assumes the body and its contact list are non-null once data is set.
        return mData.getBody().getContact().size();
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
        TextView tv1,tv11;
         Button btn1;
    }

    @Override
    public View getView(final int pos, View mView, ViewGroup viewGroup) {
        final ArtViewHolder holder;
        if (mView == null) {
            holder = new ArtViewHolder();
            // Inflated without a parent, so the row root's XML layout parameters are not applied.
            mView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.kufu_item, null);
            holder.tv1=mView.findViewById(R.id.tv1);
            holder.tv11=mView.findViewById(R.id.tv11);
            holder.btn1=mView.findViewById(R.id.btn1);
            mView.setTag(holder);
        } else {
            holder = (ArtViewHolder) mView.getTag();
        }
        holder.tv1.setText(mData.getBody().getContact().get(pos).getTitle());
        holder.tv11.setText(mData.getBody().getContact().get(pos).getNumber());
        // A new listener is set on every bind, so a recycled row's button acts on the row it now
        // shows, not the one it showed before.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = SPUtil.getInstance().getString_no("share_switch_tips");
                new Dialog_Model(mContext, new Dialog_Model.Share() {
                    @Override
                    public void Sharebacklistener(View v) {
                        // Looks the contact up again at tap time in mData, using the pos captured
                        // at bind, so a setData between bind and tap is seen.
                        if ("1".equals(mData.getBody().getContact().get(pos).getType())) {

                            JumpAPP.openQQ(mContext, mData.getBody().getContact().get(pos).getNumber());
                        } else {
                            JumpAPP.openWX(mContext, mData.getBody().getContact().get(pos).getNumber());
                        }
                    }
                }, type, "2").show();
            }
        });

        return mView;
    }
}
