/*
 * Snaps a horizontal RecyclerView so the chosen item's leading edge lines up with the list's start
 * padding instead of being centred. findSnapView picks the target item, and
 * calculateDistanceToFinalSnap turns it into the scroll offset that the snap helper then applies.
 * For a GridLayoutManager the choice comes from the first and last visible positions. Any other
 * layout manager falls back to PagerSnapHelper's own choice.
 */
package com.velvenia.dolphinhouse.ui.view.recycleViewHelper;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * 类似 ViewPager 的分页吸附，对齐到起始边
 */

public class CustomSnapHelper extends PagerSnapHelper {

    /**
     * Created from the first layout manager passed in and reused for every later call.
     */
    public OrientationHelper orientationHelper;

    // 返回要滑动的距离
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Only the x distance is filled in; out[1] stays 0, and a non-horizontal manager gets {0,
        // 0}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    // 返回要滑动的Item的View，不一定是Center位置
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findSnapViewForGrid(layoutManager, getHorizontalHelper(layoutManager));
    }

    private int getDistanceToStart(View targetView, OrientationHelper orientationHelper) {
        // Positive when the item starts right of the padding, so scrolling by this amount brings
        // the item's start to the edge.
        return orientationHelper.getDecoratedStart(targetView) - orientationHelper.getStartAfterPadding();
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private View findSnapViewForGrid(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int childCount = gridLayoutManager.findFirstVisibleItemPosition();
            int endCount = gridLayoutManager.findLastVisibleItemPosition();
            if (childCount == RecyclerView.NO_POSITION) {
                return null;
            }
            // When the last item is visible it becomes the target, so the snap settles at the end
            // of the list instead of stepping past it.
            if (endCount == layoutManager.getItemCount() - 1) {
                return layoutManager.findViewByPosition(endCount);
            }
            View child1 = layoutManager.findViewByPosition(childCount);
            // Keep the first visible item only if at least half its width is still on screen: a
            // 300 px item whose end is at 120 fails 120 >= 150, so the next position is chosen.
            if (helper.getDecoratedEnd(child1) >= helper.getDecoratedMeasurement(child1) / 2
                    && helper.getDecoratedEnd(child1) > 0) {
                return child1;
            } else {
                return layoutManager.findViewByPosition(childCount + 1);
            }
        }
        return super.findSnapView(layoutManager);
    }
}
