/*
 * LinearLayoutManager whose smoothScrollToPosition uses CenterSmoothScroller, a
 * LinearSmoothScroller with its own alignment rule and a fixed per-pixel speed. The alignment adds
 * headOffset, passed through DensityUtils.dp2px, to the distance the target item is moved.
 * setHeadOffset stores the value and each smooth scroll copies it into a new scroller, so a change
 * only affects scrolls started afterwards.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

public class TopWithHeadLayoutManager extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only in smoothScrollToPosition; 0 until setHeadOffset is called.
     */
    public int headOffset;

    public TopWithHeadLayoutManager(Context context) {
        super(context);
    }

    public TopWithHeadLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopWithHeadLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setHeadOffset(int headDistance) {
        this.headOffset = headDistance;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (PatchProxy.proxy(new Object[]{recyclerView, state, Integer.valueOf(position)}, this, changeQuickRedirect,
                false, 8930, new Class[]{RecyclerView.class, RecyclerView.State.class, int.class},
                void.class).isSupported) {
            return;
        }
        // A new scroller per call takes the current headOffset; startSmoothScroll stops any other
        // smooth scroll still running.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext(), headOffset);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Kept for the dp2px conversion in calculateDtToFit.
         */
        public Context context;
        public int headOffset;

        public CenterSmoothScroller(Context context, int headOffset) {
            super(context);
            this.context = context;
            this.headOffset = headOffset;
        }

        /**
         * boxEnd and snapPreference are not used. viewStart + (viewEnd - viewStart) is just
         * viewEnd, so the result is boxStart - viewEnd plus the converted headOffset: with viewEnd
         * 500, boxStart 0 and a converted offset of 40, the item is moved by -460.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            PatchProxyResult result = PatchProxy.proxy(
                    new Object[]{Integer.valueOf(viewStart), Integer.valueOf(viewEnd), Integer.valueOf(boxStart),
                            Integer.valueOf(boxEnd), Integer.valueOf(snapPreference)},
                    this, changeQuickRedirect, false, 8931,
                    new Class[]{int.class, int.class, int.class, int.class, int.class}, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            //目标项按起始边对齐，并额外偏移headOffset
            return (boxStart - (viewStart + (viewEnd - viewStart))) + DensityUtils.dp2px(context, headOffset);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, scaled by screen density: at 480 dpi this is about 0.104, so
            // a 1000-pixel scroll takes roughly 104 ms.
            return 50f / displayMetrics.densityDpi;
        }

        @Override
        public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
            if (PatchProxy.proxy(new Object[]{targetView, state, action}, this, changeQuickRedirect, false, 8932,
                    new Class[]{View.class, RecyclerView.State.class, RecyclerView.SmoothScroller.Action.class},
                    void.class).isSupported) {
                return;
            }
            super.onTargetFound(targetView, state, action);
        }
    }
}
