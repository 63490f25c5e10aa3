/*
 * Displays the invitation code passed in the intent and copies it to the clipboard on request,
 * with no presenter behind the screen.
 */
package com.aries.activity;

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
import com.aries.presenter.BasePresenter;
import com.aries.utils.JumpAPP;

public class MyInvitationCodeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    /**
     * The invitation code as an int. It is both shown and copied as its decimal string, so the two
     * always match.
     */
    private int code=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 when invite_code is absent, so the screen then shows and copies
        // 0.
        code=getIntent().getExtras().getInt("invite_code");
        tvYqm.setText(code+"");
    }

    @Override
    public void bindEvent() {

    }

    @OnClick({R.id.img_back, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the same text that tvYqm displays.
                JumpAPP.CopyStr(this, code+"");
                break;
        }
    }

}
