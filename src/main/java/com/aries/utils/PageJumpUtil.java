/*
 * Starts another activity from the given one, optionally passing extras. It can also finish the
 * caller after startActivity, so the new screen replaces it in the back stack.
 */
package com.aries.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * <p>描述：页面跳转</p>
 */
public class PageJumpUtil {

    public static void junmp(Activity from, Class<?> to, boolean finish) {
        junmp(from, to, null, finish);
    }

    /**
     * @param finish 是否关闭当前页
     */
    public static void junmp(Activity from, Class<?> to, Bundle bundle, boolean finish) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
        if (finish) {
            from.finish();
        }
    }
}
