// Stand-in renderer for SVGAPlayer-Android 2.x (not served): draws no sprites, only a ring whose arc
// follows the current frame, so a playing movie shows as moving.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFF4D6A);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        if (this.currentFrame != currentFrame) {
            this.currentFrame = currentFrame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        float stroke = Math.max(2f, Math.min(r.width(), r.height()) / 10f);
        paint.setStrokeWidth(stroke);
        r.inset(stroke, stroke);
        canvas.drawArc(r, -90f, 360f * (currentFrame + 1) / videoItem.getFrames(), false, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
