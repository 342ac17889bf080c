/*
 * Snaps the card stack of SkidRightLayoutManager to a whole card once scrolling stops. A fling
 * only records its velocity in pendingPosition; findSnapView later turns that velocity into a
 * rounding threshold and asks the layout manager which position to settle on, and
 * calculateDistanceToFinalSnap supplies the pixel distance that brings that card to the front.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.view.View;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SkidRightSnapHelper extends SnapHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the last recorded fling velocity rather than a position; 0 means none is pending.
     */
    public int pendingPosition;

    public SkidRightSnapHelper() {
        pendingPosition = 0;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{layoutManager, targetView}, this,
                changeQuickRedirect, false, 8880, new Class[]{RecyclerView.LayoutManager.class, View.class},
                int[].class);
        if (patchResult.isSupported) {
            return (int[]) patchResult.result;
        }
        // Only SkidRightLayoutManager is handled; any other manager gets null.
        if (layoutManager instanceof SkidRightLayoutManager) {
            int[] result = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                // Signed pixel distance from getScrollOffsetForPosition, for example -100 to
                // scroll back onto an aligned card.
                result[0] = ((SkidRightLayoutManager) layoutManager).getScrollOffsetForPosition(layoutManager.getPosition(targetView));
                result[1] = 0;
            } else {
                result[0] = 0;
                result[1] = ((SkidRightLayoutManager) layoutManager).getScrollOffsetForPosition(layoutManager.getPosition(targetView));
            }
            return result;
        }
        return null;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{layoutManager}, this, changeQuickRedirect,
                false, 8882, new Class[]{RecyclerView.LayoutManager.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        if (layoutManager instanceof SkidRightLayoutManager) {
            // A recorded velocity raises the threshold to 0.8, so the stack moves on in the fling
            // direction once it is a fifth of a card past alignment; with none, 0.5 rounds to the
            // nearest card. Resetting keeps one velocity from steering a later snap.
            int position = ((SkidRightLayoutManager) layoutManager).findSnapPositionFor(pendingPosition, pendingPosition != 0 ? 0.8F : 0.5F);
            pendingPosition = 0;
            // -1 means already aligned or not yet laid out, so no view is returned;
            // findViewByPosition can also return null when that card is not attached.
            if (position != -1)
                return layoutManager.findViewByPosition(position);
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PatchProxyResult patchResult = PatchProxy.proxy(
                new Object[]{layoutManager, Integer.valueOf(velocityX), Integer.valueOf(velocityY)}, this,
                changeQuickRedirect, false, 8881, new Class[]{RecyclerView.LayoutManager.class, int.class, int.class},
                int.class);
        if (patchResult.isSupported) {
            return (Integer) patchResult.result;
        }
        // Returning -1 starts no target-based snap from here; the velocity is only kept for the
        // next findSnapView call.
        if (layoutManager.canScrollHorizontally())
            pendingPosition = velocityX;
        else
            pendingPosition = velocityY;
        return -1;
    }
}
