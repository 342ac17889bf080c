// Replacement for GPUImage 1.x's GPUImageHazeFilter (not served): real pixel work, the library's haze
// removal with its defaults (distance 0.2, slope 0): (colour - 0.2) / 0.8.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHazeFilter extends GPUImageFilter {
    private static final float DISTANCE = 0.2f;

    @Override
    void color(float[] rgb) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = (rgb[c] - DISTANCE) / (1f - DISTANCE);
        }
    }
}
