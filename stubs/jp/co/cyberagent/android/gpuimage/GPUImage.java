// Replacement for GPUImage 1.x (jp.co.cyberagent.android:gpuimage-library, not served): applies its
// filter to the image on the CPU, pixel by pixel, instead of through OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter != null ? filter : new GPUImageFilter();
    }

    public Bitmap getBitmapWithFilterApplied() {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        filter.apply(pixels, width, height);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }
}
