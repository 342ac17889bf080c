package com.megvii.makeup.sdk.assets;

/**
 * A mutable point holder; its public fields can be changed through any reference that shares it.
 */
public class PointBuffer {
    public int size;
    public float[] points;

    /** Holds {@code count} points as interleaved x/y coordinates. */
    public PointBuffer(final int count) {
        size = count;
        // The array holds twice as many floats as there are points; point k is at indices 2k and
        // 2k+1.
        points = new float[count * 2];
    }
}
