/*
 * Counts down on a code-request button. Each tick disables the button and shows the whole seconds
 * left. The finish callback re-enables it with retry text and the first background. A null button
 * makes both callbacks do nothing.
 */
package com.aries.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

import com.aries.R;

@SuppressLint("ResourceAsColor")
public class TimeCountUtil extends CountDownTimer {
    private Button mBtnGetcode;

    public TimeCountUtil(long millisInFuture, long countDownInterval, Button mBtnGetcode) {
        super(millisInFuture, countDownInterval);
        this.mBtnGetcode = mBtnGetcode;
    }
    @Override
    public void onFinish() {// 计时完毕时触发
        if (mBtnGetcode != null){
            mBtnGetcode.setText("重新获取");
            mBtnGetcode.setClickable(true);
            mBtnGetcode.setBackgroundResource(R.drawable.login_btn_code_style1);
        }
    }
    @Override
    public void onTick(long millisUntilFinished) {// 计时过程中显示
        if (mBtnGetcode != null){
            mBtnGetcode.setClickable(false);
            // Integer division truncates, so 59999 ms left shows "59s重新发送".
            mBtnGetcode.setText(millisUntilFinished / 1000+"s重新发送");
            mBtnGetcode.setBackgroundResource(R.drawable.login_btn_code_style2);
        }
    }

}
