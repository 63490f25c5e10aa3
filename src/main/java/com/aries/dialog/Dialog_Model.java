/*
 * Shows a message dialog with strlog as its text and an OK button. Unless type is "1", it also
 * shows a cancel button and textView1. OK hands the clicked view to the Share callback and then
 * dismisses. Cancel only dismisses.
 */
package com.aries.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aries.R;

public class Dialog_Model extends Dialog {

    public interface Share {
        public void Sharebacklistener(View v);
    }

    private Share mComeback;
    private String strlog = "";
    private String type = "";

    /**
     * comeback must not be null, because the OK handler calls it without a check.
     */
    public Dialog_Model(Context context, final Share comeback, String strlog, String type) {
        super(context, R.style.MyDialogStyle);
        this.mComeback = comeback;
        this.strlog = strlog;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_load);
        View cancelButton = findViewById(R.id.button1);
        View tv = findViewById(R.id.textView1);
        // Type "1" hides cancel and textView1, leaving OK as the only button. Any other value,
        // null included, shows both.
        if ("1".equals(type)) {
            cancelButton.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
        }
        TextView tv_show = (TextView) findViewById(R.id.showlog);
        tv_show.setText(strlog);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View okButton = findViewById(R.id.bu);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it gets the OK view while the dialog is
                // still open.
                mComeback.Sharebacklistener(v);
                dismiss();
            }
        });
    }

}
