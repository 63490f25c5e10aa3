/*
 * Thin readers of platform build fields and package data. When the package lookup fails, the
 * lookups log the stack trace and return an empty string instead of throwing.
 */
package com.aries.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * <p>描述：获取系统与应用信息</p>
 */
public class GetSystemUtils {

    // 读取manifest中application的meta-data
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data. In that case, as with a
            // missing key, the result is an empty string.
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                // Values of any type go through String.valueOf, so an integer 5 in the manifest
                // gives "5".
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 设备标识
    public static String getSmi(Context context) {
        // Settings.Secure.getString returns null when the setting is absent. The empty string then
        // lets EncryptionUtil fall back to its stored UUID.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // 系统版本号，如 9
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    // SDK版本，如 28
    public static String getAndroid() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    // 应用版本名
    public static String getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 手机型号
    public static String getPhonemodel() {
        return Build.MODEL;
    }
}
