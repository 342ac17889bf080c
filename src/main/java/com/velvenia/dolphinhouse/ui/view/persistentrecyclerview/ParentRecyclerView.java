/*
 * Outer list of a page whose last item holds ChildRecyclerViews: once the outer list is scrolled
 * to its end, the last item sticks to the top and the sticky listener hears of each change.
 */
package com.velvenia.dolphinhouse.ui.view.persistentrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ParentRecyclerView extends RecyclerView {

    public interface StickyListener {
        Object onStickyChanged(Boolean sticky);
    }

    private StickyListener stickyListener;
    private boolean sticky;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickyListener(StickyListener stickyListener) {
        this.stickyListener = stickyListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean nowSticky = !canScrollVertically(1);
        if (nowSticky != sticky) {
            sticky = nowSticky;
            if (stickyListener != null) {
                stickyListener.onStickyChanged(sticky);
            }
        }
    }
}
