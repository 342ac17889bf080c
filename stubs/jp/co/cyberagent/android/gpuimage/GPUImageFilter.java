// Replacement for GPUImage 1.x's GPUImageFilter (not served): the identity filter, which leaves the
// pixels as they are; the filters below override color() (one pixel) or apply() (the whole image).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    public GPUImageFilter() {
    }

    void apply(int[] pixels, int width, int height) {
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgb[0] = ((p >> 16) & 0xFF) / 255f;
            rgb[1] = ((p >> 8) & 0xFF) / 255f;
            rgb[2] = (p & 0xFF) / 255f;
            color(rgb);
            pixels[i] = pack(p >>> 24, rgb);
        }
    }

    void color(float[] rgb) {
    }

    static int pack(int alpha, float[] rgb) {
        int p = alpha << 24;
        for (int c = 0; c < 3; c++) {
            p |= Math.round(Math.max(0f, Math.min(1f, rgb[c])) * 255f) << (16 - 8 * c);
        }
        return p;
    }

    static float luminance(float[] rgb) {
        return 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
    }
}
