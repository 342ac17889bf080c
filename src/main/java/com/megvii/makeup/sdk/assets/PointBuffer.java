/*
 * Holds count points, two floats each, in a points array sized count*2.
 */
package com.megvii.makeup.sdk.assets;

public final class PointBuffer {
    public float[] points = null;
    public int count = 0;

    public PointBuffer(int count) {
        this.count = count;
        this.points = new float[count * 2];
    }
}
