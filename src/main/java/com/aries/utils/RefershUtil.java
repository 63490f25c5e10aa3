package com.aries.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>描述：每天一次的判断</p>
 */
public class RefershUtil {

    /**
     * @param key  SP中存上次日期的key
     * @param name 说明(未使用)
     * @return 今天还没触发过时为 true
     */
    public static boolean IsReFresh(String key, String name) {
        // Only reads: a missing key gives "" and so true; the caller must store GetTime() under
        // key.
        return !GetTime().equals(SPUtil.getInstance().getString(key));
    }

    //今天的日期 yyyy-MM-dd
    public static String GetTime() {
        // Uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
