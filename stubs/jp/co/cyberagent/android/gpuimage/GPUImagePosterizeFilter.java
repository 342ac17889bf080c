// Replacement for GPUImage 1.x's GPUImagePosterizeFilter (not served): real pixel work, each channel
// rounded to one of the library's default 10 colour levels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    static final float LEVELS = 10f;

    @Override
    void color(float[] rgb) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = (float) Math.floor(rgb[c] * LEVELS + 0.5f) / LEVELS;
        }
    }
}
