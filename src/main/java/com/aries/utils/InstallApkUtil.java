/*
 * Downloads an update package into the app cache as update.apk, reporting byte progress to the
 * update dialog. It then opens the system package installer on that file. getFileFromServer blocks
 * on the network, and Android forbids network access on the main thread.
 */
package com.aries.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.aries.MyApplication;
import com.aries.dialog.Dialog_Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>描述：下载并安装新版本</p>
 */
public class InstallApkUtil {

    //下载apk，进度以字节数显示在对话框上
    public static File getFileFromServer(Dialog_Update dialog, String url) throws Exception {
        Context context = MyApplication.getInstance();
        // The external cache is preferred, but it is null when shared storage is unavailable, so
        // the internal cache is used instead.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The fixed name means each download overwrites the previous one.
        File file = new File(dir, "update.apk");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            // getContentLength is -1 when the server sends no length, and the dialog's max is then
            // set to -1.
            dialog.setMax(conn.getContentLength());
            byte[] buffer = new byte[8192];
            int len;
            int total = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
                dialog.setProgress(total);
            }
        } finally {
            conn.disconnect();
        }
        return file;
    }

    //打开安装页
    public static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
