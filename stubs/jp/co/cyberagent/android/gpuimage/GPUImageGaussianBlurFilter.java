// Replacement for GPUImage 1.x's GPUImageGaussianBlurFilter (not served): real pixel work, the library's
// 9-tap Gaussian weights run across and then down the image, one pixel apart.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private static final float[] WEIGHTS = {0.05f, 0.09f, 0.12f, 0.15f, 0.18f, 0.15f, 0.12f, 0.09f, 0.05f};

    @Override
    void apply(int[] pixels, int width, int height) {
        blur(pixels, width, height);
    }

    static void blur(int[] pixels, int width, int height) {
        int[] tmp = new int[pixels.length];
        pass(pixels, tmp, width, height, 1, 0);
        pass(tmp, pixels, width, height, 0, 1);
    }

    private static void pass(int[] src, int[] dst, int width, int height, int dx, int dy) {
        float[] rgb = new float[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rgb[0] = rgb[1] = rgb[2] = 0f;
                for (int k = 0; k < 9; k++) {
                    int sx = Math.max(0, Math.min(width - 1, x + (k - 4) * dx));
                    int sy = Math.max(0, Math.min(height - 1, y + (k - 4) * dy));
                    int p = src[sy * width + sx];
                    rgb[0] += WEIGHTS[k] * ((p >> 16) & 0xFF) / 255f;
                    rgb[1] += WEIGHTS[k] * ((p >> 8) & 0xFF) / 255f;
                    rgb[2] += WEIGHTS[k] * (p & 0xFF) / 255f;
                }
                dst[y * width + x] = pack(src[y * width + x] >>> 24, rgb);
            }
        }
    }
}
