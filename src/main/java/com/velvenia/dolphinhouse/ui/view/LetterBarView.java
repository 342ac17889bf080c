/*
 * Vertical index bar: the letters are spread evenly over the height, and touching or dragging
 * over a letter reports it to the OnLetterChangeListener.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LetterBarView extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private OnLetterChangeListener listener;
    private int current = -1;

    public LetterBarView(Context context) {
        this(context, null);
    }

    public LetterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (index != current) {
            current = index;
            if (listener != null) {
                listener.onLetterChange(letters.get(index));
            }
        }
        return true;
    }
}
