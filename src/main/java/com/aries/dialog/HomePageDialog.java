/*
 * Shows a centred dialog holding a banner of ActivityBean entries taken from the list given to the
 * constructor. Touching outside the dialog does not close it. Tapping a banner item dismisses the
 * dialog and routes on that item's URL field: the strings "1" to "5" switch the hosting
 * MainActivity to tabs 0 to 4, and any other value opens WebViewActivity with it. The banner's
 * cancel callback only dismisses the dialog, and the window width is set to 90% of the activity's
 * window width.
 */
package com.aries.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.aries.R;
import com.aries.activity.MainActivity;
import com.aries.activity.webview.WebViewActivity;
import com.aries.bean.ActivityBean;
import com.aries.customview.BannerView;
import com.aries.utils.APPUtil;
import com.aries.utils.PageJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageDialog extends Dialog {

    List<ActivityBean> dataList=new ArrayList<>();
    BannerView mBanner;
    private Context mContext;

    /**
     * The context is cast to Activity for the width on every create, and to MainActivity when an
     * item's URL is "1" to "5", so it must be at least an Activity.
     */
    public HomePageDialog(Context context,List<ActivityBean> datas) {
        super(context, R.style.MyDialogStyle);
        this.mContext=context;
        this.dataList=datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_dialog_item);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        mBanner=findViewById(R.id.banner);
        // The list is handed to the banner as is, and pos in the click callback indexes this same
        // list.
        mBanner.setList(dataList);

        mBanner.setOnBannerItemClickListener(new BannerView.OnBannerItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Dismissal comes first, so the dialog is gone whichever route the item takes.
                dismiss();
                String jamp=dataList.get(pos).getUrl();
                // The tab index is the number minus one; for example, a URL of "3" calls
                // goFragment(2).
                if ("1".equals(jamp)){
                    ((MainActivity)mContext).goFragment(0);
                }else if ("2".equals(jamp)){
                    ((MainActivity)mContext).goFragment(1);
                }else if ("3".equals(jamp)){
                    ((MainActivity)mContext).goFragment(2);
                }else if ("4".equals(jamp)){
                    ((MainActivity)mContext).goFragment(3);
                }else if ("5".equals(jamp)){
                    ((MainActivity)mContext).goFragment(4);
                }else {
                    Bundle bundle=new Bundle();
                    // The extras carry the value 10 under jump_webview and the raw URL value under
                    // pop_url.
                    bundle.putInt("jump_webview",10);
                    bundle.putString("pop_url",jamp);
                    PageJumpUtil.junmp((Activity) mContext, WebViewActivity.class,bundle,false);
                }
            }
        });
        mBanner.setListener(new BannerView.OnClickListener() {
            @Override
            public void doCancle() {
                dismiss();
            }
        });
        //将属性设置给窗体
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width example: a 1080-pixel-wide window gives (int)(0.9 * 1080) = 972 pixels, and the
        // height is left unchanged.
        lp.width = (int)( 0.9 * APPUtil.getWindowWidth((Activity) mContext));
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }
}
