// Replacement for GPUImage 1.x's GPUImageExposureFilter (not served): real pixel work, each channel
// times 2 to the power of the exposure.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
    private final float factor;

    public GPUImageExposureFilter(float exposure) {
        factor = (float) Math.pow(2.0, exposure);
    }

    @Override
    void color(float[] rgb) {
        for (int c = 0; c < 3; c++) {
            rgb[c] *= factor;
        }
    }
}
