/*
 * Decrypts Base64 text with DES under the key given at construction, using the provider's default
 * mode and padding for "DES". The resulting plaintext bytes are decoded as UTF-8.
 */
package com.aries.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * <p>描述：DES解密(Base64输入)</p>
 */
public class DESUtil {
    private final String key;

    public DESUtil(String key) {
        this.key = key;
    }

    public String decrypt(String data) throws Exception {
        // DESKeySpec uses only the first 8 bytes of the key and throws if there are fewer.
        DESKeySpec spec = new DESKeySpec(key.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
    }
}
