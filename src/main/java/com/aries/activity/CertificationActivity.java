/*
 * Real-name verification screen: the user types a name, ticks an agreement radio button and taps
 * btn_ok. A TextWatcher on the name field makes btn_ok clickable, and swaps its background, only
 * while the text is longer than one character and passes String_JudgeUtils.checkNameChese. Other
 * taps open agreement pages in WebViewActivity, clear the field, toggle the agreement, or close
 * the screen. The screen has no presenter.
 */
package com.aries.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.presenter.BasePresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.String_JudgeUtils;
import com.aries.utils.ToastUtils;

public class CertificationActivity extends BaseActivity {
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.btn_ok)
    Button mBtn_ok;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.radioButton1)
    RadioButton mRadbtm;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.et_name)
    EditText mEditext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView12)
    TextView textView12;


    /**
     * Tracks whether the agreement is ticked; it starts true and each tap on the radio button
     * flips it.
     */
    public boolean protocolAccepted = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // btn_ok is made unclickable here, and only the watcher makes it clickable again.
        mEditext.addTextChangedListener(this.textWatcher);
        mBtn_ok.setClickable(false);
    }

    @Override
    public void bindEvent() {

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // One character, such as "a", fails the length check and keeps the button disabled;
            // two characters enable it only if checkNameChese also accepts them. This reruns on
            // every edit, including the clear from img_delete.
            if (s.length() > 1 && String_JudgeUtils.checkNameChese(s.toString())) {
                mBtn_ok.setClickable(true);
                mBtn_ok.setBackgroundResource(R.drawable.red_15dp_ok);
            } else {
                mBtn_ok.setClickable(false);
                mBtn_ok.setBackgroundResource(R.drawable.red_15dp);
            }
        }
    };

    @OnClick({R.id.img_back, R.id.textView2, R.id.btn_ok, R.id.textView9, R.id.radioButton1,R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_delete:
                // Clearing the text fires the watcher, which disables btn_ok again.
                mEditext.setText("");
                break;
            case R.id.textView2:
                Bundle bundle1 = new Bundle();
                // The int under "jump_webview" selects the page WebViewActivity shows; this link
                // passes 0 and textView9 passes 5.
                bundle1.putInt("jump_webview", 0);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle1, false);
                break;
            case R.id.radioButton1:
                // A RadioButton does not uncheck itself when clicked, so the flag is flipped and
                // the checked state is set from it, which lets a second tap clear the agreement.
                protocolAccepted = !protocolAccepted;
                if (protocolAccepted) {
                    mRadbtm.setChecked(true);
                } else {
                    mRadbtm.setChecked(false);
                }
                break;
            case R.id.textView9:
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", 5);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle, false);
                break;
            case R.id.btn_ok:
                // The agreement is checked before the name, so when it is unticked only the
                // agreement toast appears, whatever the name holds.
                if (mRadbtm.isChecked()) {
                    if ("".equals(mEditext.getText().toString())) {
                        ToastUtils.showShort("实名认证不能为空");
                    }
                } else {
                    ToastUtils.showShort("请先同意协议");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter; nothing in this screen reads mPresenter.
        return null;
    }

}
