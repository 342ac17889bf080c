// Replacement for GPUImage 1.x's GPUImageSmoothToonFilter (not served): real pixel work, a Gaussian blur,
// then the toon step with the library's defaults: pixels on a Sobel edge stronger than 0.2 turn black,
// the others are posterized to 10 levels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSmoothToonFilter extends GPUImageFilter {
    private static final float THRESHOLD = 0.2f;

    @Override
    void apply(int[] pixels, int width, int height) {
        GPUImageGaussianBlurFilter.blur(pixels, width, height);
        float[] lum = new float[pixels.length];
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            rgb[0] = ((pixels[i] >> 16) & 0xFF) / 255f;
            rgb[1] = ((pixels[i] >> 8) & 0xFF) / 255f;
            rgb[2] = (pixels[i] & 0xFF) / 255f;
            lum[i] = luminance(rgb);
        }
        GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float tl = at(lum, width, height, x - 1, y - 1), t = at(lum, width, height, x, y - 1);
                float tr = at(lum, width, height, x + 1, y - 1), l = at(lum, width, height, x - 1, y);
                float r = at(lum, width, height, x + 1, y), bl = at(lum, width, height, x - 1, y + 1);
                float b = at(lum, width, height, x, y + 1), br = at(lum, width, height, x + 1, y + 1);
                float h = -tl - 2f * t - tr + bl + 2f * b + br;
                float v = -bl - 2f * l - tl + br + 2f * r + tr;
                int i = y * width + x;
                int p = pixels[i];
                rgb[0] = ((p >> 16) & 0xFF) / 255f;
                rgb[1] = ((p >> 8) & 0xFF) / 255f;
                rgb[2] = (p & 0xFF) / 255f;
                posterize.color(rgb);
                if (Math.sqrt(h * h + v * v) > THRESHOLD) {
                    rgb[0] = rgb[1] = rgb[2] = 0f;
                }
                pixels[i] = pack(p >>> 24, rgb);
            }
        }
    }

    private static float at(float[] lum, int width, int height, int x, int y) {
        return lum[Math.max(0, Math.min(height - 1, y)) * width + Math.max(0, Math.min(width - 1, x))];
    }
}
