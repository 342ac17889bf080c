/*
 * Builds the signed token string that MakeupItemLoader passes to FacePPManager.init. The plaintext
 * carries the access key, expiry, start time and a random number; it is signed with HMAC-SHA1
 * under the secret key, and the signature bytes are placed before the plaintext bytes before
 * Base64 encoding. Any exception makes generateToken print it and return null.
 */
package com.velvenia.dolphinhouse.trymakeup.config;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureUtil {



    /** 生成签名令牌 */
    public static String generateToken(String accessKey, String secretKey, long startTime,
                                       long expiresTime) {
        try {

            Random rnd = new Random();
            int randomId = Math.abs(rnd.nextInt());
            // Field order is a = access key, b = expiry, c = start, d = random; because of the
            // random part, two calls with the same times give different tokens.
            String plainText = String.format("a=%s&b=%d&c=%d&d=%d", accessKey, expiresTime, startTime, randomId);

            // 获取签名
            byte[] signBytes = signString(plainText, secretKey);
            // 签名在前，明文在后
            byte[] bufferBytes = new byte[signBytes.length + plainText.getBytes().length];
            System.arraycopy(signBytes, 0, bufferBytes, 0, signBytes.length);
            System.arraycopy(plainText.getBytes(), 0, bufferBytes, signBytes.length, plainText.getBytes().length);

            // HMAC-SHA1 gives 20 bytes, so a 50-byte plaintext yields a 70-byte buffer before
            // encoding.
            return toBase64(bufferBytes);

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public static String toBase64(byte[] data) {
        return Base64.encodeToString(data,Base64.DEFAULT);
    }


    public static byte[] hmacSha1(byte[] data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");

        mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA1"));

        byte[] signBytes = mac.doFinal(data);

        return signBytes;
    }

    public static byte[] signString(String plainText, String keyStr)
            throws Exception {
        return hmacSha1(plainText.getBytes(), keyStr);
    }


}
