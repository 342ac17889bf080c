/*
 * A Glide bitmap transformation that runs one GPUImage filter, picked by its integer code, over
 * each loaded bitmap. When a radius is set, it also rounds the corners of the result. Filter code
 * and radius feed both the disk cache key and equals, so copies filtered in different ways are
 * cached apart. The cropping helper draws into bitmaps from the pool that the three-argument
 * constructor fetches.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class GpuFilterTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation
{
    /**
     * Part of the disk cache key and of the hash code; changing it makes earlier cached results
     * unreachable.
     */
    private static final String ID = "BlurTransformation.1";
    private static final int VERSION = 1;

    private Context context;
    private int filter;
    private float radius;
    /**
     * Set only by the three-argument constructor, from Glide's shared pool.
     */
    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public GpuFilterTransformation(Context context, int filter)
    {
        this.context = context;
        this.filter = filter;
        // With radius 0, transform() skips rounding, and bitmapPool stays null, so cropAndRound cannot be
        // used from this constructor.
        this.radius = 0;
    }

    public GpuFilterTransformation(Context context, int filter, float radius)
    {
        this.context = context;
        this.filter = filter;
        this.radius = radius;
        // Fetched once so cropAndRound can reuse recycled bitmaps of the size it needs.
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
    }


    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size that Glide passes in are not used here; the filter and rounding
        // helpers decide the output.
        if(radius != 0) {
            // Filters first and then rounds the filtered bitmap; the radius is truncated to int,
            // so 12.7 rounds with 12.
            return RoundCornerUtils.round(GpuFilterUtils.applyFilter(context, toTransform, filter), (int) radius, 15);
        }else {
            return GpuFilterUtils.applyFilter(context, toTransform , filter);
        }
    }

    @Override
    public String toString() {
        return "GPUTransformation(mContext=" + context + ", filter=" + filter + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            // The cache key covers context, filter and radius.
            String cacheKey = ID + context + filter + radius;
            messageDigest.update(cacheKey.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof GpuFilterTransformation) {
            GpuFilterTransformation other = (GpuFilterTransformation) o;
            // Compared by context identity, filter code and radius, which matches the disk cache digest.
            return other.context == this.context && other.filter == this.filter && other.radius == this.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses only ID and filter, so transformations that differ only in radius or
        // context collide, and equals then tells them apart.
        return ID.hashCode() + filter * 10;
    }

    // Cuts the source to the w:h aspect ratio and draws it with rounded corners.
    private Bitmap cropAndRound(Bitmap source, float origin, int w, int h)
    {
        int finalHeight = h;
        int finalWidth = w;
        // Landscape target: the source width is kept and the height derived from h/w, so a 400x300
        // source with w=200 and h=100 gives 400x200. If that height exceeds the source, the height
        // is capped and the width derived from w/h instead.
        if (w > h) {
            float radio = (float) h / w;
            float radio2 = (float) w / h;
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * radio);
            if(finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * radio2);
            }
        } else if (w < h) {
            float radio = (float) w / h;
            float radio2 = (float) h / w;
            finalHeight = source.getHeight();
            finalWidth = (int) (source.getHeight() * radio);
            if(finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * radio2);
            }
        } else {
            // Square target takes the source height for both sides.
            finalWidth = source.getHeight();
            finalHeight = finalWidth;
        }

        com.orhanobut.logger.Logger.d(source.getWidth()+"finalHeight");
        com.orhanobut.logger.Logger.d(source.getHeight()+"finalWidth");
        // Scales the corner radius from target pixels to the cropped size; radius 10 with h=100
        // and finalHeight 200 gives 20. The result is written back into the field that transform
        // and the cache key also read.
        this.radius = this.radius * ((float) finalHeight / (float) h);

        // Takes a pooled ARGB_8888 bitmap of exactly this size when one exists; the branch below
        // allocates a new one otherwise.
        Bitmap bitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP repeats the edge pixels, so any area beyond the source edges takes the border
        // colour.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;

        if (dx != 0 || dy != 0) {
            Matrix shaderMatrix = new Matrix();
            shaderMatrix.setTranslate( 0, 0);
            shader.setLocalMatrix(shaderMatrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());

        // Fills the whole new bitmap with a rounded rectangle painted by the source shader, using
        // the scaled radius on both axes.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return bitmap;
    }
}
