/*
 * Shows a loading dialog with a frame animation and a message, 60% of the screen wide and centred.
 * The message is kept until onCreate, where initView builds the views. showDialog and dissDialog
 * check isShowing first, so calling either twice in a row has no further effect.
 */
package com.aries.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.R;

public class DialogLoading extends Dialog {

    private ImageView imageView;
    private Context mContext;
    private String mContent;

    public DialogLoading(Context context, String content) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.mContent = content;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_item);
        initView();
    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.data_load);
        // The cast needs data_load to be an AnimationDrawable. Calling stop before start makes
        // start take effect even if the drawable is already marked as running.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.stop();
        animationDrawable.start();
        TextView contentView = (TextView) findViewById(R.id.content_tv);
        contentView.setText(mContent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes(); //获取对话框当前的参值
        // Truncated to int. For example, a 1080 px wide screen gives 648 px.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.6); // 宽度为屏幕60%
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
    }

    public void showDialog() {
        if (!this.isShowing()) {
            this.show();
        }
    }

    public void dissDialog() {
        if (this.isShowing()) {
            // imageView is only assigned in initView. The isShowing check means onCreate has
            // already run before it is used here.
            imageView.setImageResource(R.drawable.data_load);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.stop();
            this.dismiss();
        }
    }

}
