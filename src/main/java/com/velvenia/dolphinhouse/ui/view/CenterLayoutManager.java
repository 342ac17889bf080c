/*
 * Replaces RecyclerView's smooth scroll with one that stops when the target item sits in the
 * middle of the list rather than just inside an edge, and that moves more slowly.
 * smoothScrollToPosition builds a new CenterSmoothScroller on each call. Once the target view is
 * laid out, the inherited onTargetFound asks calculateDtToFit for the distance and
 * calculateSpeedPerPixel for the timing.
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

public class CenterLayoutManager extends LinearLayoutManager {
  public static ChangeQuickRedirect changeQuickRedirect;

  public CenterLayoutManager(Context context) {
    super(context);
  }

  public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                     int position) {
    if (PatchProxy.proxy(new Object[]{recyclerView, state, new Integer(position)}, this, changeQuickRedirect, false, 8478, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    //重写该方法
    CenterSmoothScroller linearSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
    linearSmoothScroller.setTargetPosition(position);
    startSmoothScroll(linearSmoothScroller);
  }

  public static class CenterSmoothScroller extends LinearSmoothScroller {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CenterSmoothScroller(Context context) {
      super(context);
    }

    //主要重写这三个方法
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // Offset from the view's centre to the box's centre, with snapPreference ignored: a box of
      // 0–1000 and a view of 100–300 give 500 − 200 = 300, which shifts the view 300 px toward the
      // middle.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    /**
     * 100 ms per inch expressed per pixel, four times LinearSmoothScroller's default of 25. At 480
     * dpi this is about 0.21 ms/px, so 1000 px takes roughly 208 ms.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      //返回滑动一个pixel需要多少毫秒
      return 100f / (float) displayMetrics.densityDpi;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
      // Delegating to super is what triggers the centred distance and slower timing computed by
      // the overrides above.
      if (PatchProxy.proxy(new Object[]{targetView, state, action}, this, changeQuickRedirect, false, 8479, new Class[]{View.class, RecyclerView.State.class, Action.class}, Void.TYPE).isSupported) {
        return;
      }
      super.onTargetFound(targetView, state, action);
    }
  }
}
