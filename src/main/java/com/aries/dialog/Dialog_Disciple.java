/*
 * Shows an invitation summary built entirely in onCreate from constructor values. It fills an ID
 * line from cid, an avatar from url, today's and yesterday's contribution, and the total invite
 * award. A row of up to five icons mirrors the first entries of the bean's list, and the same bean
 * is passed to Dialog_Disciple_Adapter for the list view. A null bean leaves the figures and icons
 * as the layout defines them but is still handed to the adapter.
 */
package com.aries.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.R;
import com.aries.adapter.Dialog_Disciple_Adapter;
import com.aries.bean.InviteTudiInfoBean;
import com.aries.customview.RoundImageView;
import com.aries.utils.GlideUtil;

public class Dialog_Disciple extends Dialog {

    /**
     * Both strings start empty. An empty url makes onCreate skip the avatar load.
     */
    private String cid = "";
    private Context mContext;
    private Dialog_Disciple_Adapter mAdapter;
    private String url = "";
    private InviteTudiInfoBean mBean;

    public Dialog_Disciple(Context context, String cid, String url, InviteTudiInfoBean mBean) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.cid = cid;
        this.url = url;
        this.mBean = mBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disciple);
        setCanceledOnTouchOutside(true);
        TextView tv_id = (TextView) findViewById(R.id.tv_id);
        TextView tv_money1 = (TextView) findViewById(R.id.tv_money1);
        TextView tv_money2 = (TextView) findViewById(R.id.tv_money2);
        TextView tv_money3 = (TextView) findViewById(R.id.tv_money3);
        // Plain concatenation, so cid "42" shows as ID:42 and a null cid shows as ID:null.
        tv_id.setText("ID:" + cid);
        // With a null bean the amounts keep the layout's text, as the icons below do.
        if (mBean != null) {
            tv_money1.setText(mBean.getBody().getToday_contribution());
            tv_money2.setText(mBean.getBody().getYesterday_contribution());
            // The award is wrapped as 共计…元, so an award of 12 shows as 共计12元.
            tv_money3.setText("共计" + mBean.getBody().getInvite_award() + "元");
        }
        RoundImageView img = (RoundImageView) findViewById(R.id.img);
        // Only an empty url skips the load. A null url is not equal to "" and is still passed to
        // GlideUtil.
        if (!"".equals(url)) {
            GlideUtil.glide(mContext, url, img);
        }
        ImageView img1 = (ImageView) findViewById(R.id.img1);
        ImageView img2 = (ImageView) findViewById(R.id.img2);
        ImageView img3 = (ImageView) findViewById(R.id.img3);
        ImageView img4 = (ImageView) findViewById(R.id.img4);
        ImageView img5 = (ImageView) findViewById(R.id.img5);
        if (mBean != null) {
            // The list size chooses how many icons are shown, in order from img1. A size of zero
            // or above five matches no case, so no icon is touched. A list of seven entries, for
            // example, leaves all five icons as the layout set them.
            switch (mBean.getBody().getList().size()) {
                case 5: {
                    img1.setVisibility(View.VISIBLE);
                    // The icon is made visible either way. Only a code of 1 swaps it to
                    // dialog_disciple_on, so any other code keeps the layout's image.
                    if (mBean.getBody().getList().get(0).getCode() == 1) {
                        img1.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(1).getCode() == 1) {
                        img2.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img3.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(2).getCode() == 1) {
                        img3.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img4.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(3).getCode() == 1) {
                        img4.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img5.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(4).getCode() == 1) {
                        img5.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                }
                break;
                // Cases 4 down to 1 repeat the same per-entry check on a shorter prefix. Entry i
                // always drives icon i+1, and the icons beyond the list size are left alone.
                case 4: {
                    img1.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(0).getCode() == 1) {
                        img1.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(1).getCode() == 1) {
                        img2.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img3.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(2).getCode() == 1) {
                        img3.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img4.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(3).getCode() == 1) {
                        img4.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                }
                break;
                case 3: {
                    img1.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(0).getCode() == 1) {
                        img1.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(1).getCode() == 1) {
                        img2.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img3.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(2).getCode() == 1) {
                        img3.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                }
                break;
                // With two entries, only img1 and img2 are made visible and checked.
                case 2: {
                    img1.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(0).getCode() == 1) {
                        img1.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(1).getCode() == 1) {
                        img2.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                }
                break;
                // With one entry, only img1 is made visible and checked against entry 0.
                case 1: {
                    img1.setVisibility(View.VISIBLE);
                    if (mBean.getBody().getList().get(0).getCode() == 1) {
                        img1.setImageResource(R.mipmap.dialog_disciple_on);
                    }
                }
                break;
            }
        }
        ListView listview = (ListView) findViewById(R.id.listview);
        // The adapter receives the bean as it is, null included. What the list then shows is
        // decided by the adapter.
        mAdapter = new Dialog_Disciple_Adapter(mContext);
        mAdapter.SetData(mBean);
        listview.setAdapter(mAdapter);
    }
}
