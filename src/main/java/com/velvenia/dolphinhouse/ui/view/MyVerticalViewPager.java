/*
 * ViewPager that pages vertically: each page is laid over the previous one by a transformer and
 * the touch coordinates are swapped, so an upward swipe goes to the next page.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MyVerticalViewPager extends ViewPager {

    public MyVerticalViewPager(Context context) {
        this(context, null);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, (page, position) -> {
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position >= -1 && position <= 1 ? page.getHeight() * position : 0);
        });
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * ViewPager leaves a drag to a child under the finger that can scroll the same way. The move
     * and point arrive swapped (see swapXY), so they are turned back and the children are asked
     * whether they scroll vertically; a page's sideways pager no longer holds the swipe.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this || getWidth() == 0 || getHeight() == 0) {
            return super.canScroll(v, checkV, dx, x, y);
        }
        return scrollsVertically(this, false, dx * getHeight() / getWidth(), y * getWidth() / getHeight(), x * getHeight() / getWidth());
    }

    private static boolean scrollsVertically(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + v.getScrollX() - child.getLeft();
                int cy = y + v.getScrollY() - child.getTop();
                if (cx >= 0 && cx < child.getWidth() && cy >= 0 && cy < child.getHeight()
                        && scrollsVertically(child, true, dy, cx, cy)) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollVertically(-dy);
    }
}
