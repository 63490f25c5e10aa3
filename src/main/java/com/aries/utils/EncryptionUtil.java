/*
 * Builds the device code and saves it as device_id in the main preferences, which clear() erases.
 * The fallback UUID lives in the _no file and survives that.
 */
package com.aries.utils;

import android.content.Context;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * <p>描述：设备识别码</p>
 */
public class EncryptionUtil {

    //ANDROID_ID 的MD5(取不到时用一次生成并保留的UUID)，同时存入SP "device_id"
    public static String getPhontCode(Context context) {
        String id = GetSystemUtils.getSmi(context);
        if (TextUtils.isEmpty(id)) {
            id = SPUtil.getInstance().getString_no("device_uuid");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                // Stored in the _no file, so the same UUID, and thus the same code, comes back
                // after the main preferences are cleared.
                SPUtil.getInstance().setString_no("device_uuid", id);
            }
        }
        String code;
        try {
            code = MD5Utils.MD5Encode(id);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the raw id is stored and returned unhashed.
            code = id;
        }
        SPUtil.getInstance().setString("device_id", code);
        return code;
    }
}
