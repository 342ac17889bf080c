package com.megvii.makeup.sdk.assets;

public final class PointBuffer {
    public float[] points = null;
    public int count = 0;

    /**
     * Holds count x,y pairs laid out interleaved, so the array length is count * 2.
     */
    public PointBuffer(int count) {
        this.count = count;
        this.points = new float[count * 2];
    }
}
