/*
 * Builds a sign dialog from a SignBean whose close image dismisses it. Each article row opens that
 * article's web page through Jump_Article with index 0 or 1. The bean is held by reference and
 * read again on every row click.
 */
package com.aries.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.R;
import com.aries.activity.webview.ArticleDetails_WebActivity;
import com.aries.bean.SignBean;
import com.aries.utils.GlideUtil;
import com.aries.utils.PageJumpUtil;

/**
 * Sign dialog: with two articles it shows the two article rows and the price in rl1, otherwise
 * only the price in rl2.
 */
public class DialogSign extends Dialog {

    /**
     * May be null. In that case onCreate shows rl2 with its price text untouched, and no article
     * row gets a click listener.
     */
    private SignBean mBean;
    private Context mContext;

    public DialogSign(Context context, SignBean mBean) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.mBean = mBean;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialoglayout_sign);
        // Outside taps are ignored, so img_colse is the dialog's own control for closing it.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.img_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_price = (TextView) findViewById(R.id.tv_pic);
        TextView tv_price2 = (TextView) findViewById(R.id.tv_pic2);
        View rl1 = findViewById(R.id.rl1);
        View rl2 = findViewById(R.id.rl2);
        // Both rows are filled below, so rl1 needs two articles.
        if (mBean != null && mBean.getBody().getList().size() > 1) {
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            TextView tv_title2 = (TextView) findViewById(R.id.tv_title2);
            TextView tv_bianxian = (TextView) findViewById(R.id.tv_bianxian);
            TextView tv_bianxian2 = (TextView) findViewById(R.id.tv_bianxian2);
            ImageView imag_bianxian = (ImageView) findViewById(R.id.imag_thumb_bianxian);
            ImageView imag_bianxian2 = (ImageView) findViewById(R.id.imag_thumb_bianxian2);
            findViewById(R.id.rl_bianxian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump_Article(0);
                }
            });
            findViewById(R.id.rl_bianxian2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump_Article(1);
                }
            });
            tv_title.setText(mBean.getBody().getList().get(0).getTitle());
            tv_title2.setText(mBean.getBody().getList().get(1).getTitle());
            // Source and release time are joined with two spaces and parsed as HTML, so tags in
            // either field are rendered rather than shown as text.
            tv_bianxian.setText(Html.fromHtml(mBean.getBody().getList().get(0).getSource() + "  " + mBean.getBody().getList().get(0).getRelease_time()));
            tv_bianxian2.setText(Html.fromHtml(mBean.getBody().getList().get(1).getSource() + "  " + mBean.getBody().getList().get(1).getRelease_time()));
            GlideUtil.glide(mContext, mBean.getBody().getList().get(0).getThumb_url(), imag_bianxian);
            GlideUtil.glide(mContext, mBean.getBody().getList().get(1).getThumb_url(), imag_bianxian2);
            rl1.setVisibility(View.VISIBLE);
            rl2.setVisibility(View.GONE);
            // The 元 suffix is added by string concatenation, so a price of 2 shows as 2元.
            tv_price.setText(mBean.getBody().getPrice() + "元");
        } else {
            rl1.setVisibility(View.GONE);
            rl2.setVisibility(View.VISIBLE);
            // This branch is also taken when mBean is null; the price is then left as it is.
            if (mBean != null) {
                tv_price2.setText(mBean.getBody().getPrice() + "元");
            }
        }
    }

    /**
     * Copies link, id, category and type of article x into a Bundle under the keys url, id,
     * category_id and type, then opens ArticleDetails_WebActivity. x must index the bean's list.
     * The row listeners only pass 0 or 1, and only after onCreate has checked that the list holds
     * at least two entries.
     */
    public void Jump_Article(int x) {
        Bundle b = new Bundle();
        b.putString("url", mBean.getBody().getList().get(x).getLink_url());
        b.putInt("id", mBean.getBody().getList().get(x).getId());
        b.putInt("category_id", mBean.getBody().getList().get(x).getCategory_id());
        b.putInt("type", mBean.getBody().getList().get(x).getType());
        PageJumpUtil.junmp((Activity) mContext, ArticleDetails_WebActivity.class, b, false);
    }
}
