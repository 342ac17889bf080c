// Replacement for GPUImage 1.x's GPUImageSepiaFilter (not served): real pixel work, the library's sepia
// colour matrix at full intensity.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSepiaFilter extends GPUImageFilter {
    @Override
    void color(float[] rgb) {
        float r = rgb[0], g = rgb[1], b = rgb[2];
        rgb[0] = 0.3588f * r + 0.7044f * g + 0.1368f * b;
        rgb[1] = 0.2990f * r + 0.5870f * g + 0.1140f * b;
        rgb[2] = 0.2392f * r + 0.4696f * g + 0.0912f * b;
    }
}
