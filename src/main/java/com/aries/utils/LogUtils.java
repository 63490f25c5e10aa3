/*
 * Writes error-level logs under a fixed or a given tag. String.valueOf turns a null message into
 * "null".
 */
package com.aries.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "aries";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
