/*
 * Opens QQ chat or WeChat from the app and copies text to the clipboard. A missing app is reported
 * with a short toast instead of an exception.
 */
package com.aries.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * <p>描述：打开QQ/微信，复制文字</p>
 */
public class JumpAPP {

    //打开QQ聊天
    public static void openQQ(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + number));
        // NEW_TASK lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("您还未安装QQ，请先安装");
        }
    }

    //复制微信号并打开微信
    public static void openWX(Context context, String number) {
        // Copying happens first, so the id is on the clipboard even when WeChat is not installed.
        CopyStr(context, number);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showShort("微信号已复制，您还未安装微信");
            return;
        }
        ToastUtils.showShort("微信号已复制");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //复制到剪贴板
    public static void CopyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
