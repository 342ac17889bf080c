// Stand-in for the Megvii makeup SDK's native renderer (not served, cannot load here): without
// the native library and a licence nothing is rendered, so every call that needs the renderer
// answers with a failure status and nothing is drawn.
package com.megvii.makeup.sdk.jni;

import android.content.Context;
import android.graphics.Bitmap;

public final class BeaurifyJniSdk {

    private static final int NOT_AVAILABLE = -1;

    private static final BeaurifyJniSdk DEFAULT = new BeaurifyJniSdk();
    private static final BeaurifyJniSdk ALTERNATE = new BeaurifyJniSdk();

    public static BeaurifyJniSdk getDefaultInstance() {
        return DEFAULT;
    }

    public static BeaurifyJniSdk getAlternateInstance() {
        return ALTERNATE;
    }

    public void nativeSetLogLevel(int level) {
    }

    public int nativeCreateBeautyHandle(Context context, int width, int height, int orientation, int mode,
            byte[] beautyModel, byte[] detectModel, byte[] denseModel) {
        return NOT_AVAILABLE;
    }

    public int nativeReset(int width, int height, int orientation) {
        return NOT_AVAILABLE;
    }

    public int nativeSetBeautyParam2(BeautifyEntity entity) {
        return NOT_AVAILABLE;
    }

    public int nativeSetBeautyParam3(BeautifyEntity entity, Bitmap[] primary, Bitmap[] secondary,
            float[] landmarks, int landmarkCount) {
        return NOT_AVAILABLE;
    }

    public int nativeDetectFaceOrientation(byte[] image, double scaleX, double scaleY, int width, int height,
            int format, int orientation) {
        return NOT_AVAILABLE;
    }

    public int nativeProcessImageInTextureOut(byte[] image, int width, int height, int textureId) {
        return NOT_AVAILABLE;
    }

    public int nativeProcessImage(Bitmap source, Bitmap output) {
        return NOT_AVAILABLE;
    }

    public int nativeReleaseResources() {
        return 0;
    }

    public byte[] nativeGetBeautyRemoveSpeckles() {
        return null;
    }
}
