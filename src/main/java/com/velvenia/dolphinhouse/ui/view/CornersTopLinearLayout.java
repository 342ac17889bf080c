/*
 * Rounds the corners of a LinearLayout's children by punching them out after they draw.
 * dispatchDraw opens an offscreen layer and lets the children paint into it. It then fills each
 * corner's outside region with a DST_OUT paint, so those pixels become transparent before the
 * layer is composited. A uniform cornerRadius overrides the per-corner radii. Only child content
 * is cut, because the framework draws the view's own background earlier, outside this layer.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velvenia.dolphinhouse.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CornersTopLinearLayout extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  public int cornerRadius;
  public int topLeftRadius;
  public int topRightRadius;
  public int bottomLeftRadius;
  public int bottomRightRadius;
  public final Paint cornerPaint;
  public final Paint layerPaint;
  public boolean canvaseCorner = true;

  public CornersTopLinearLayout(Context context) {
    this(context, null);
  }

  public CornersTopLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CornersTopLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornersLinearLayout);
    // Each radius defaults to 0, which means no rounding.
    cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_all_radius, 0);
    topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_top_left_radius, 0);
    topRightRadius = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_top_right_radius, 0);
    bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_bottom_left_radius, 0);
    bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.CornersLinearLayout_cll_bottom_right_radius, 0);
    typedArray.recycle();

    cornerPaint = new Paint();
    cornerPaint.setColor(Color.WHITE);
    cornerPaint.setAntiAlias(true);
    cornerPaint.setStyle(Paint.Style.FILL);
    // DST_OUT clears destination pixels wherever this paint covers them, so its white colour never
    // shows; only its coverage matters.
    cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    layerPaint = new Paint();
    layerPaint.setXfermode(null);
  }

  private void drawTopLeftCorner(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8485, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    // Traces the square between the corner and the quarter circle: from (0,r) to the corner, on to
    // (r,0), then along the arc of oval (0,0,2r,2r) back to (0,r). With r = 20 this is a 20×20
    // square minus the rounded quarter.
    Path path = new Path();
    path.moveTo(0, topLeftRadius);
    path.lineTo(0, 0);
    path.lineTo(topLeftRadius, 0);
    path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90, false);
    path.close();
    canvas.drawPath(path, cornerPaint);
  }

  private void drawTopRightCorner(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8486, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    int width = getWidth();
    Path path = new Path();
    path.moveTo(width - topRightRadius, 0);
    path.lineTo(width, 0);
    path.lineTo(width, topRightRadius);
    // The arc starts at the oval's right point (width, r) and sweeps back 90 degrees to its top
    // point (width − r, 0), giving the mirrored shape.
    path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90, false);
    path.close();
    canvas.drawPath(path, cornerPaint);
  }

  private void drawBottomLeftCorner(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8487, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    int height = getHeight();
    Path path = new Path();
    path.moveTo(0, height - bottomLeftRadius);
    path.lineTo(0, height);
    path.lineTo(bottomLeftRadius, height);
    // The arc starts at the oval's bottom point (r, height) and sweeps 90 degrees to its left
    // point (0, height − r).
    path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90, false);
    path.close();
    canvas.drawPath(path, cornerPaint);
  }

  private void drawBottomRightCorner(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8488, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    Path path = new Path();
    path.moveTo(width - bottomRightRadius, height);
    path.lineTo(width, height);
    path.lineTo(width, height - bottomRightRadius);
    path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90, false);
    path.close();
    canvas.drawPath(path, cornerPaint);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 8484, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
      return;
    }
    // Any radius above zero turns the effect on, so with all radii at 0 the view draws exactly
    // like a plain LinearLayout.
    if (canvaseCorner && (cornerRadius > 0 || topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0)) {
      // 创建一个新的图层
      canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
      // 绘制子视图内容
      super.dispatchDraw(canvas);
      // 设置圆角大小
      if (cornerRadius > 0) {
        // Overwrites the per-corner fields permanently, so after the first such draw the
        // individual attribute values are lost.
        topLeftRadius = cornerRadius;
        topRightRadius = cornerRadius;
        bottomLeftRadius = cornerRadius;
        bottomRightRadius = cornerRadius;
      }

      if (topLeftRadius > 0) {
        drawTopLeftCorner(canvas);
      }
      if (topRightRadius > 0) {
        drawTopRightCorner(canvas);
      }

      if (bottomLeftRadius > 0) {
        drawBottomLeftCorner(canvas);
      }
      if (bottomRightRadius > 0) {
        drawBottomRightCorner(canvas);
      }
      canvas.save();
      canvas.restore();
      canvas.restore();
    } else {
      super.dispatchDraw(canvas);
    }
  }

  public void setCanvaseCorner(boolean canvaseCorner) {
    // Nothing is invalidated here, so the change shows on the next draw.
    this.canvaseCorner = canvaseCorner;
  }
}
