// Replacement for GPUImage 1.x's GPUImageSaturationFilter (not served): real pixel work, each pixel
// mixed from its grey (0) through itself (1) and beyond by the saturation.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private final float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    void color(float[] rgb) {
        float l = luminance(rgb);
        for (int c = 0; c < 3; c++) {
            rgb[c] = l + (rgb[c] - l) * saturation;
        }
    }
}
