/*
 * Wraps two private preference files reached through the application instance. config holds
 * session values that clear() wipes; config_no holds values that outlive it. Missing keys read as
 * an empty string, false or 0.
 */
package com.aries.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.aries.MyApplication;

/**
 * <p>描述：SharedPreferences存取；_no 结尾的方法存在另一个文件中，退出登录 clear() 时不清除</p>
 */
public class SPUtil {
    private static final SPUtil instance = new SPUtil();

    public static SPUtil getInstance() {
        return instance;
    }

    /**
     * Looked up on each call instead of cached, which stays cheap because the platform keeps one
     * instance per file name in a process.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private SharedPreferences spNo() {
        return MyApplication.getInstance().getSharedPreferences("config_no", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value, but a process crash before the write can lose it.
        sp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString_no(String key) {
        return spNo().getString(key, "");
    }

    public void setString_no(String key, String value) {
        spNo().edit().putString(key, value).apply();
    }

    public int getInt_no(String key) {
        return spNo().getInt(key, 0);
    }

    public void setInt_no(String key, int value) {
        spNo().edit().putInt(key, value).apply();
    }

    //清除登录信息(不含 _no)
    public void clear() {
        sp().edit().clear().apply();
    }
}
