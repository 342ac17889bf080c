/*
 * Reports a vertical scroll offset for items of uneven height. It adds the heights cached at each
 * completed layout to the amount the first visible item has scrolled off.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager {
    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Heights keyed by adapter position, as each completed layout finds them; entries are
     * overwritten, never removed.
     */
    private Map<Integer, Integer> heightCache = new HashMap<>();

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0){
            return 0;
        }
        try {
            int firstVisibleItemPosition = findFirstVisibleItemPosition();
            // Example: first visible position 2 at y -30, with cached heights 100 and 80, gives
            // 210. Missing entries count as 0, and any failure reports 0.
            int firstVisibleChildView = (int) -findViewByPosition(firstVisibleItemPosition).getY();
            for (int i = 0; i < firstVisibleItemPosition; i++) {
                firstVisibleChildView += (heightCache.get(i) == null ? 0 : heightCache.get(i));
            }
            return firstVisibleChildView;
        }catch (Exception e){
            return 0;
        }

    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            heightCache.put(getPosition(child), child.getHeight());
        }
    }
}
