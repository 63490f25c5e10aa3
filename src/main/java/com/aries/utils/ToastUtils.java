/*
 * Shows toasts through the application context from MyApplication, so callers need no Context and
 * no Activity is held. Null or empty text is first turned into an empty string.
 */
package com.aries.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.aries.MyApplication;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        if (TextUtils.isEmpty(text)) {//如果文本为空
            text = "";//将文本设为空
        }
        //弹出提示
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }

    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        Toast.makeText(MyApplication.getInstance(), text, duration).show();
    }

}
