/*
 * Accepts exactly 11 digits, a 1 followed by 3–9, for example 13812345678. Null and 12345678901
 * give false.
 */
package com.aries.utils;

import java.util.regex.Pattern;

/**
 * <p>描述：手机号判断</p>
 */
public class MobileUtil {

    public static boolean isMobileNum(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }
}
