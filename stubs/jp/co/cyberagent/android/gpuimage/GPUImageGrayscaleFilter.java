// Replacement for GPUImage 1.x's GPUImageGrayscaleFilter (not served): real pixel work, each pixel
// becomes its luminance.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    void color(float[] rgb) {
        float l = luminance(rgb);
        rgb[0] = l;
        rgb[1] = l;
        rgb[2] = l;
    }
}
