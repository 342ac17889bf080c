package com.client.action.common.util;

import java.security.MessageDigest;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 由通信密钥生成通信加密密钥
 */
public class KeyGenerator {

    public static SecretKey generateKey(String appKey) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(appKey.trim().getBytes("UTF-8"));
        return new SecretKeySpec(digest, "AES");
    }
}
