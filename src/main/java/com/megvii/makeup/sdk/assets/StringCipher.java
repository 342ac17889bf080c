/*
 * Converts strings to and from single-line Base64 text by passing bytes through MegDelta with a
 * key fetched from the native SDK instance on every call. Empty or null input is returned
 * unchanged, and exceptions inside the try blocks are printed and yield null.
 */
package com.megvii.makeup.sdk.assets;

import android.text.TextUtils;
import android.util.Base64;

import com.megvii.makeup.sdk.core.BeautifyController;
import com.megvii.makeup.sdk.jni.MegDelta;

public final class StringCipher {
    public static String encrypt(String data, boolean isFillterBlank) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        try {
            // pad the text with spaces up to a multiple of 16 characters
            if (isFillterBlank && data != null && !data.equals("")) {
                data.length();
                // Example: a 20-character string leaves remainder 4, so 12 spaces are appended to
                // reach 32; a 16-character string gets none.
                int start_pre = data.length() % 16;
                if (start_pre != 0) {
                    int bf_len = 16 - start_pre;
                    StringBuilder md_tmp = new StringBuilder(data);
                    for (int i_b = 0; i_b < bf_len; i_b++) {
                        md_tmp.append(" ");
                    }
                    md_tmp.toString().length();
                    data = md_tmp.toString();
                }
            }
            byte[] aesKey = BeautifyController.InstanceHolder.getInstance().selectSdk().nativeGetBeautyRemoveSpeckles();
            byte[] dataByte = data.getBytes();
            byte[] encryptBs = MegDelta.e(aesKey, dataByte);
            // Base64 flag 0 inserts line breaks, which are stripped so the result is a single
            // line.
            return new String(Base64.encode(encryptBs, 0)).replaceAll("\r|\n| ", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        // Decoding runs before the try, so malformed Base64 throws IllegalArgumentException to the
        // caller instead of returning null.
        byte[] base64Bs = Base64.decode(data, 0);
        try {
            byte[] aesKey = BeautifyController.InstanceHolder.getInstance().selectSdk().nativeGetBeautyRemoveSpeckles();
            byte[] decryptBs = MegDelta.d(aesKey, base64Bs);
            // Trailing spaces are not trimmed, so any padding stays in the result.
            return new String(decryptBs);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
