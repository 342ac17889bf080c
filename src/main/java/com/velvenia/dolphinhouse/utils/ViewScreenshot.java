/*
 * Renders a View into a Bitmap sized to fit within a fraction of the heap that is still unclaimed.
 * computeBitmapSize uses ARGB_8888 when the bitmap fits in a third of that budget, otherwise
 * RGB_565, and shrinks the size when neither fits. capture then scales the canvas so that the view
 * is drawn into the smaller bitmap.
 */
package com.velvenia.dolphinhouse.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * view转图片工具类
 */
public class ViewScreenshot {
    float scale = 0.5f;
    View view;

    public ViewScreenshot(View view, float scale) {
        this.view = view;
        // A scale outside 0.1 to 0.9 falls back to 0.5; for example, 1.0 becomes 0.5.
        this.scale = scale > 0.9f || scale < 0.1f ? 0.5f : scale;
    }

    public ViewScreenshot(View view) {
        this(view, 0.5f);
    }

    public Bitmap capture() {
        BitmapSize size = getBitmapSize(view);
        if (null == size) return null;
        Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, size.config);
        Canvas canvas = new Canvas(bitmap);
        // Example: a view 1080 wide shrunk to 720 is drawn at a factor of about 0.667. Only the
        // width sets this factor.
        if (size.width != size.viewWidth) {
            float factor = 1.0f * size.width / size.viewWidth;
            canvas.scale(factor, factor);
        }
        view.draw(canvas);
        return bitmap;
    }

    BitmapSize getBitmapSize(View view) {
        return computeBitmapSize(view.getWidth(), view.getHeight());
    }

    BitmapSize computeBitmapSize(int width, int height) {
        // This is the room left before the heap reaches its ceiling; free space already inside
        // totalMemory is not counted.
        long maxMemory = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory();
        long maxSize = (long) (scale * maxMemory);
        BitmapSize size;
        int destWidth = width;
        int destHeight = height;
        while (true) {
            long argb8888 = 4 * destWidth * destHeight;
            // ARGB_8888 takes 4 bytes per pixel and is chosen only within a third of the budget;
            // this test also implies the first one.
            if (argb8888 <= maxSize && argb8888 <= maxSize/3) {
                size = new BitmapSize(Bitmap.Config.ARGB_8888, destWidth, destHeight, width, height);
                break;
            }
            // RGB_565 takes 2 bytes per pixel and may use the whole budget.
            argb8888 = 2 * destWidth * destHeight;
            if (argb8888 <= maxSize) {
                size = new BitmapSize(Bitmap.Config.RGB_565, destWidth, destHeight, width, height);
                break;
            }
            // Shrinks only while the width divides by 3. Example: 1080 becomes 720, then 480, then
            // 320; 320 does not divide by 3, so the step below takes over.
            if (destWidth % 3 == 0) {
                // 宽高各缩小为原来的2/3后重试
                destWidth = 2 * destWidth / 3;
                destHeight = 2 * destHeight / 3;
                continue;
            }
            // Keeps the width and cuts the height to what fits at 2 bytes per pixel, rounded down
            // to an even number.
            destHeight = (int) ((maxSize / 2) / destWidth);
            destHeight = destHeight / 2 * 2;
            size = new BitmapSize(Bitmap.Config.RGB_565, destWidth, destHeight, width, height);
            break;
        }
        return size;
    }

    /**
     * Holds the chosen config and bitmap size together with the view's own size, which capture
     * needs to work out the scale.
     */
    public final static class BitmapSize {
        Bitmap.Config config;
        int viewHeight;
        int viewWidth;
        int height;
        int width;

        /**
         * 构造一个表示bitmap宽、高、配置的实例
         *
         * @param config 位图的配置
         * @param width  bitmap的宽度
         * @param height bitmap的高度
         */
        BitmapSize(Bitmap.Config config, int width, int height, int viewWidth, int viewHeight) {
            this.config = config;
            this.width = width;
            this.height = height;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }
    }
}
