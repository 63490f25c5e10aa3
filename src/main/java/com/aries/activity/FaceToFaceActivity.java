/*
 * Shows a QR code for a string passed in the launching intent, sized to the screen width, with a
 * back button and a button that opens WebViewActivity. The page uses no presenter. initView reads
 * the "code_url" extra, has TwoCodeUtil render it to a bitmap, and puts the bitmap into imgCode.
 */
package com.aries.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.presenter.BasePresenter;
import com.aries.utils.APPUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.TwoCodeUtil;

public class FaceToFaceActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_jmpe)
    ImageView imgJmpe;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_to_face);
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        //码的内容
        String code_url = getIntent().getExtras().getString("code_url");
        //以屏幕宽度作为二维码大小
        int Twocode_size = APPUtil.getWindowWidth(this);
        // TwoCodeUtil receives the size when it is constructed and the content when createImage is
        // called.
        Bitmap bitmap = new TwoCodeUtil(this, Twocode_size).createImage(code_url);
        imgCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.img_back, R.id.img_jmpe})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_jmpe:
                Bundle bundle = new Bundle();
                // The web page receives only the value 9 under "jump_webview". Which page that
                // selects is decided inside WebViewActivity.
                bundle.putInt("jump_webview", 9);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Returning null means this page has no presenter to create.
        return null;
    }

    @Override
    public void bindEvent() {

    }
}
