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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float radius;

    private static final String cacheKeyId = "com.velvenia.dolphinhouse.utils.CornerTransform";

    private boolean cornerTopLeft;
    private boolean cornerTopRight;
    private boolean cornerBottomLeft;
    private boolean cornerBottomRight;

    public void setCorners(boolean cornerTopLeft, boolean cornerTopRight,
                           boolean cornerBottomLeft, boolean cornerBottomRight) {
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
    }

    public void setExceptCorners(boolean cornerTopLeft, boolean cornerTopRight,
                                 boolean cornerBottomLeft, boolean cornerBottomRight) {
        setCorners(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
    }

    public void setCornerFlags(boolean cornerTopLeft, boolean cornerTopRight,
                               boolean cornerBottomLeft, boolean cornerBottomRight) {
        setCorners(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
    }

    public CornerTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }
    public String getClassName(){

        return this.getClass().getName();
    }

    @Override
    public int hashCode() {
        return (cacheKeyId).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int finalWidth,finalHeight;
        //求出目标区域在原图上对应的最大区域的宽高
        if (outWidth > outHeight) {
            float sourceRatio = ((float) outHeight / (float) outWidth);
            finalWidth = source.getWidth();
            finalHeight = (int) (source.getWidth() * sourceRatio);
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float sourceRatio = ((float) outWidth / (float) outHeight);
            finalHeight = source.getHeight();
            finalWidth = (int) (source.getHeight() * sourceRatio);
            if (finalWidth > source.getWidth()) {
                finalWidth = source.getWidth();
                finalHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            finalWidth = finalHeight = Math.min(source.getWidth(), source.getHeight());
        }
        float radius = this.radius * ((float) finalHeight / (float) outHeight);

        Bitmap bitmap = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader mBitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int width = (source.getWidth() - finalWidth) / 2;
        int height = (source.getHeight() - finalHeight) / 2;
        //计算居中裁剪时原图的偏移量
        if (width != 0 || height != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            mBitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(mBitmapShader);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight()), radius, radius, paint);

        if (cornerTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (cornerTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (cornerBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((cacheKeyId + radius).getBytes());
    }
}
