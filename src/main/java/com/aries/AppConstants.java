package com.aries;

/**
 * <p>描述：应用常量</p>
 */
public class AppConstants {
    // 随请求发送的应用版本号
    public static final String APP_VERSION = "1.0.0";
}
