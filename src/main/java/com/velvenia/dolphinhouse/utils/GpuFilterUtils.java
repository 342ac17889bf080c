/*
 * Builds GPUImage filters from integer codes 1 to 10 and renders a bitmap through the chosen
 * filter. applyFilter gets the filter from createFilter, hands it to a new GPUImage together with
 * the input bitmap, and returns the rendered result.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;

/**
 * Maps small integer codes to GPUImage filters; 4, 9 and 10 reuse GPUImageSaturationFilter with different strengths.
 */
public class GpuFilterUtils {
    /**
     * Shared static field, only touched inside the synchronized createFilter.
     */
    private static GPUImageFilter currentFilter;

    /**
     * Each known code builds a new filter instance. An unknown code leaves currentFilter
     * unchanged, so the filter from the previous call is returned, or null if no call has been
     * made yet.
     */
    public static synchronized GPUImageFilter createFilter(int what) {
        switch (what) {
            case 1:
                currentFilter = new GPUImageSepiaFilter();
                break;
            case 2:
                // Exposure and saturation strengths are fixed here; the other filters use their
                // library defaults.
                currentFilter = new GPUImageExposureFilter(0.3f);
                break;
            case 3:
                currentFilter = new GPUImageSmoothToonFilter();
                break;
            case 4:
                currentFilter = new GPUImageSaturationFilter(0.8f);
                break;
            case 5:
                currentFilter = new GPUImageGrayscaleFilter();
                break;
            case 6:
                currentFilter = new GPUImagePosterizeFilter();
                break;
            case 7:
                currentFilter = new GPUImageHazeFilter();
                break;
            case 8:
                currentFilter = new GPUImageGaussianBlurFilter();
                break;
            case 9:
                currentFilter = new GPUImageSaturationFilter(1.2f);
                break;
            case 10:
                currentFilter = new GPUImageSaturationFilter(2.0f);
                break;
        }

        // Returned while the lock is still held, so concurrent callers each get the filter they
        // just built.
        return currentFilter;
    }

    /**
     * Builds a fresh GPUImage for each call and renders the filtered bitmap synchronously.
     */
    public static Bitmap applyFilter(Context context, Bitmap inBitmap, int what) {
        GPUImage mGPUImage = new GPUImage(context);
        mGPUImage.setImage(inBitmap);
        mGPUImage.setFilter(createFilter(what));
        // Renders off-screen and blocks the calling thread until the filtered bitmap has been read
        // back.
        return mGPUImage.getBitmapWithFilterApplied();
    }
}
