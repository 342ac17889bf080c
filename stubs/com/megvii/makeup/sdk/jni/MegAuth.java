// Stand-in for the Megvii makeup SDK's native licence library (not served, cannot load here):
// builds a plain auth message and refuses every licence, so the licence check stays in force.
package com.megvii.makeup.sdk.jni;

public final class MegAuth {

    public static String nativeGetContext(String uuid, String version) {
        return version + "|" + uuid;
    }

    public static boolean nativeSetLicence(String licence) {
        return false;
    }
}
