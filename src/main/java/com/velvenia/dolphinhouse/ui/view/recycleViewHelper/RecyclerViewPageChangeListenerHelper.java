/*
 * Turns RecyclerView scroll callbacks into page events using a SnapHelper. Every scroll-state
 * change and scroll delta is forwarded to the OnPageScrollListener. When scrolling goes idle, the
 * item the SnapHelper would snap to is reported as the selected page if it differs from the last
 * one reported.
 */
package com.velvenia.dolphinhouse.ui.view.recycleViewHelper;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    public SnapHelper snapHelper;
    public OnPageScrollListener pageListener;
    /**
     * Starts at -1, so the first idle state always reports a page.
     */
    public int lastSelectedPage = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageScrollListener pageListener) {
        this.snapHelper = snapHelper;
        this.pageListener = pageListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        View currentView = snapHelper.findSnapView(manager);
        // Stays 0 when the SnapHelper finds no view, so an empty list reports page 0.
        int currentPage = 0;
        if (currentView != null) {
            currentPage = manager.getPosition(currentView);
        }

        if (pageListener != null) {
            pageListener.onScrollStateChanged(recyclerView, newState);
            // lastSelectedPage is updated only here, so it does not change while no listener is
            // set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastSelectedPage != currentPage) {
                lastSelectedPage = currentPage;
                pageListener.onPageSelected(currentPage);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (pageListener != null) {
            pageListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageScrollListener {
        void onPageSelected(int position);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

    }
}
