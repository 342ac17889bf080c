package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.ae;
import jp.co.cyberagent.android.gpuimage.ah;
import jp.co.cyberagent.android.gpuimage.aj;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.b_2;
import jp.co.cyberagent.android.gpuimage.bg;
import jp.co.cyberagent.android.gpuimage.bk;
import jp.co.cyberagent.android.gpuimage.bm;
import jp.co.cyberagent.android.gpuimage.bp;

/**
 * Maps small integer codes to GPUImage filters; 4, 9 and 10 reuse bk with different strengths.
 */
public class GpuFilterUtils {
    /**
     * Shared static field, so concurrent callers can overwrite each other's filter.
     */
    private static ae currentFilter;

    public static ae createFilter(int what) {
        // For a code outside 1 to 10 nothing is assigned and the previously created filter is
        // returned, or null on the first call.
        switch (what) {
            case 1:
                currentFilter = new bm();
                break;
            case 2:
                currentFilter = new ac(0.3f);
                break;
            case 3:
                currentFilter = new bp();
                break;
            case 4:
                currentFilter = new bk(0.8f);
                break;
            case 5:
                currentFilter = new aj();
                break;
            case 6:
                currentFilter = new bg();
                break;
            case 7:
                currentFilter = new am();
                break;
            case 8:
                currentFilter = new ah();
                break;
            case 9:
                currentFilter = new bk(1.2f);
                break;
            case 10:
                currentFilter = new bk(2.0f);
                break;
        }

        return currentFilter;
    }

    /**
     * Builds a fresh b_2 for each call and renders the filtered bitmap synchronously.
     */
    public static Bitmap applyFilter(Context context, Bitmap inBitmap, int what) {
        b_2 mGPUImage = new b_2(context);
        mGPUImage.a(inBitmap);
        mGPUImage.a(createFilter(what));
        return mGPUImage.c();
    }
}
