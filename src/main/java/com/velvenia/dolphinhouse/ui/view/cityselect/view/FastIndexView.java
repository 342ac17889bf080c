/*
 * Draws a vertical index strip of "#" and A–Z and turns touches on it into letter callbacks.
 * onSizeChanged splits the view height evenly into one slot per letter. onDraw centres each letter
 * in its slot, and onTouchEvent maps a touch's y back to a slot of the same height, so both depend
 * on onSizeChanged having run. A press always reports its letter, while a drag reports only when
 * the finger crosses into a different slot, which lastIndex tracks.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.support.annotation.Nullable;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

public class FastIndexView extends View {
    public static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Height of one letter slot; stays 0 until onSizeChanged sets it.
     */
    public float itemHeight;
    public Paint paint;//画笔
    public int textColor;//默认颜色
    public OnLetterSelectListener listener;
    public float viewWidth;//整体的宽度
    /**
     * Slot last reported to the listener; -1 until the first touch and never reset when the finger
     * lifts.
     */
    public int lastIndex = -1;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setTextSize(DensityUtils.dp2px(context, 10.0F));
        paint.setAntiAlias(true);//高保真
        textColor = Color.parseColor("#969696");
    }

    @Override
    public void onDraw(Canvas canvas) {
        float itemHeight = this.itemHeight;
        for (int i = 0; i < LETTERS.length(); i++) {
            String letter = LETTERS.substring(i, i + 1);
            float itemWidth = paint.measureText(letter);
            int x = (int) (viewWidth / 2 - itemWidth / 2);
            //用来获取文字的宽高
            Rect bounds = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            int textHeight = bounds.height();
            // The baseline sits half the text height below the slot centre so the glyph looks
            // vertically centred; with itemHeight 20 and text height 8, letter i=1 gets 10 + 4 +
            // 20 = 34.
            int y = (int) (itemHeight / 2 + textHeight / 2f + i * itemHeight);
            paint.setColor(textColor);
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        // Example: a height of 540 gives 540 / 27 = 20 px per letter.
        itemHeight = getMeasuredHeight() * 1f / LETTERS.length();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Truncation maps y=45 with 20 px slots to index 2, "B"; a y slightly above the
                // top, between -20 and 0, also truncates to 0 and reports "#".
                int index = (int) (event.getY() / itemHeight);
                if (index >= 0 && index < LETTERS.length()) {
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS.substring(index, index + 1));
                    }
                    lastIndex = index;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = (int) (event.getY() / itemHeight);
                // 滑动时只在字母变化时回调
                if (index >= 0 && index < LETTERS.length() && index != lastIndex) {
                    if (listener != null) {
                        listener.onLetterSelected(LETTERS.substring(index, index + 1));
                    }
                    lastIndex = index;
                }
                break;
            }
        }
        invalidate();
        // Returning true claims the whole gesture, so MOVE events keep arriving after DOWN.
        return true;
    }

    public interface OnLetterSelectListener {
        void onLetterSelected(String letter);
    }

    public void setListener(OnLetterSelectListener listener) {
        this.listener = listener;
    }
}
