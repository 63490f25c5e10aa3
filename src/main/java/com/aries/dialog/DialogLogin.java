/*
 * Prompts for login with the dialog_gologin layout and closes on an outside tap. Its button2
 * dismisses the dialog and then opens LoginActivity.
 */
package com.aries.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.aries.R;
import com.aries.activity.LoginActivity;
import com.aries.utils.PageJumpUtil;

public class DialogLogin extends AlertDialog {

    private Context mContext;

    public DialogLogin(Context context) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gologin);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The cast requires the dialog to have been created with an Activity context.
                PageJumpUtil.junmp((Activity) mContext, LoginActivity.class, false);
            }
        });

    }

}
