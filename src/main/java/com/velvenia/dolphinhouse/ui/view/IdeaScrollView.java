/*
 * ScrollView of the goods detail page with anchors: setArrayDistance gives the scroll offset at
 * which each section starts, setPosition scrolls to a section, and scrolling reports which
 * section is on top and each scroll step. The two listener forms are the two detail pages'.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class IdeaScrollView extends ScrollView {

    public interface OnIndicateChangedListener {
        void onIndicateChanged(int position);

        void onScrollChanged(View scrollView, int x, int y, int oldX, int oldY);
    }

    public interface OnSelectedIndicateChangedListener {
        void onIndicateSelected(int position);

        void onIndicatorScrolled(View scrollView, int x, int y, int oldX, int oldY);
    }

    private List<Integer> arrayDistance = new ArrayList<>();
    private OnIndicateChangedListener indicateChangedListener;
    private OnSelectedIndicateChangedListener selectedIndicateChangedListener;
    private int position = -1;

    public IdeaScrollView(Context context) {
        this(context, null);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setOnSelectedIndicateChangedListener(OnIndicateChangedListener listener) {
        this.indicateChangedListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.selectedIndicateChangedListener = listener;
    }

    public void setPosition(int position) {
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(position));
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        int current = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (y >= arrayDistance.get(i)) {
                current = i;
            }
        }
        if (current != position) {
            position = current;
            if (indicateChangedListener != null) {
                indicateChangedListener.onIndicateChanged(current);
            }
            if (selectedIndicateChangedListener != null) {
                selectedIndicateChangedListener.onIndicateSelected(current);
            }
        }
        if (indicateChangedListener != null) {
            indicateChangedListener.onScrollChanged(this, x, y, oldX, oldY);
        }
        if (selectedIndicateChangedListener != null) {
            selectedIndicateChangedListener.onIndicatorScrolled(this, x, y, oldX, oldY);
        }
    }
}
