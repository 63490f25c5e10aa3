/*
 * Reads the app's version name through GetSystemUtils using the application instance. It also
 * reads the current screen width in pixels from an activity's default display.
 */
package com.aries.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.aries.MyApplication;

/**
 * <p>描述：应用信息</p>
 */
public class APPUtil {

    //版本名
    public static String getVersionName() {
        return GetSystemUtils.getCurrentVersion(MyApplication.getInstance());
    }

    //屏幕宽度(px)
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
