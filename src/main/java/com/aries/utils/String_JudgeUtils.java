/*
 * Tests names against the CJK Unified Ideographs range U+4E00–U+9FA5. matches needs at least one
 * character and every character inside the range; find needs only one.
 */
package com.aries.utils;

import java.util.regex.Pattern;

/**
 * <p>描述：字符串判断</p>
 */
public class String_JudgeUtils {

    //是否全是中文(实名认证姓名)
    public static boolean checkNameChese(String name) {
        return Pattern.matches("[\\u4e00-\\u9fa5]+", name);
    }

    //是否含有中文(网页标题；无标题时 WebView 返回网址)
    public static boolean checkname(String name) {
        return Pattern.compile("[\\u4e00-\\u9fa5]").matcher(name).find();
    }
}
