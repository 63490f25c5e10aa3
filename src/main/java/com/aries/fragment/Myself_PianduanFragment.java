/*
 * Shows one banner image and acts on a tap. tupian() stores the image address and the banner's
 * link value, and initView() later loads the image with GlideUtil and attaches the click handling.
 * On a tap the handler logs a Umeng analytics event. If url is "1" to "5", it switches the host
 * MainActivity to tab index url minus one, so "3" gives goFragment(2). Any other value opens
 * WebViewActivity with that url.
 */
package com.aries.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.aries.R;
import com.aries.activity.MainActivity;
import com.aries.activity.webview.WebViewActivity;
import com.aries.presenter.BasePresenter;
import com.aries.utils.GlideUtil;
import com.aries.utils.PageJumpUtil;
import com.umeng.analytics.MobclickAgent;

public class Myself_PianduanFragment extends BaseFragment {

    @BindView(R.id.imageView1)
    ImageView imageView;
    String imgurl;
    String url;
    /**
     * tupian() must run before initView(), or both the image load and the tap see null values.
     */
    public void  tupian(String imgurl,String url){
        this.imgurl=imgurl;
        this.url=url;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.pianduan;
    }
    @Override
    public void initView() {
        GlideUtil.glide(getActivity(),imgurl,imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
                @Override
 public void onClick(View v) {
     MobclickAgent.onEvent(getActivity(),"Myself","个人中心banner");
                // The host activity must be a MainActivity, or the cast throws ClassCastException.
                // A null url matches none of these branches and falls through to the web view.
                if ("1".equals(url)) {
                    ((MainActivity) getActivity()).goFragment(0);
                } else if ("2".equals(url)) {
                    ((MainActivity) getActivity()).goFragment(1);
                } else if ("3".equals(url)) {
                    ((MainActivity) getActivity()).goFragment(2);
                } else if ("4".equals(url)) {
                    ((MainActivity) getActivity()).goFragment(3);
                } else if ("5".equals(url)) {
                    ((MainActivity) getActivity()).goFragment(4);
                } else {
                    // The bundle passes the mode value 4 under "jump_webview" and passes the raw
                    // url under "banner_url".
                    Bundle bundle = new Bundle();
                    bundle.putInt("jump_webview", 4);
                    bundle.putString("banner_url", url);
                    PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                }
            }
        });
    }
  @Override
    public BasePresenter getPresenter() {
        return null;
    }
   @Override
  public void bindEvent() {
    }
}
