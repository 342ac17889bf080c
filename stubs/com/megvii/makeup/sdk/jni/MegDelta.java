// Stand-in for the Megvii makeup SDK's native cipher (not served, cannot load here): it has no
// key and no cipher, so every call fails and nothing is encrypted or decoded.
package com.megvii.makeup.sdk.jni;

public final class MegDelta {

    public static byte[] e(byte[] key, byte[] data) {
        throw new UnsupportedOperationException("native cipher not available");
    }

    public static byte[] d(byte[] key, byte[] data) {
        throw new UnsupportedOperationException("native cipher not available");
    }
}
