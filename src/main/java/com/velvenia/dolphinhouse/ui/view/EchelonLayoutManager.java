/*
 * Lays out RecyclerView items as a vertical stack of cards. The newest card slides up from the
 * bottom edge while the older cards underneath shrink and move upward. All state is one scroll
 * offset measured in card heights. onLayoutChildren and scrollVerticallyBy clamp that offset and
 * then call layoutCards. layoutCards turns the offset into a top and a scale for each visible
 * card, recycles the cards that are out of range, and re-adds the rest from the deepest card up.
 * Each method first checks PatchProxy, which lets an installed patch replace the body and supply
 * the result.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.CardLayoutInfo;

import java.util.ArrayList;

public class EchelonLayoutManager extends RecyclerView.LayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "EchelonLayoutManager";

    /**
     * Card size: 87% of the usable width, with height 1.46 times the width; recomputed on every
     * full layout.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Cached in onLayoutChildren; scrollVerticallyBy uses it as the upper scroll bound.
     */
    public int itemCount;

    /**
     * Absolute scroll position in pixels, kept within [itemHeight, itemCount * itemHeight]. The
     * initial MAX_VALUE clamps to the maximum on the first layout, so the last card starts on top.
     */
    public int scrollOffset = Integer.MAX_VALUE;//防止初始化时item向下展开
    public float scaleFactor = 0.9f;

    public Context context;

    public EchelonLayoutManager(Context context) {
        this.context = context;
        // Provisional size only; onLayoutChildren recalculates it once the manager has a measured
        // width.
        itemWidth = (int) ((getUsableWidth()) * 0.87f);
        itemHeight = (int) (itemWidth * 1.46f);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8512, new Class[0], RecyclerView.LayoutParams.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutParams) result.result;
        }
        //wrap content
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler,
                state}, this, changeQuickRedirect, false, 8513, new Class[]{RecyclerView.Recycler.class,
                RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
            }
            return;
        }

        //init postion
        removeAndRecycleAllViews(recycler);
        itemWidth = (int) (getUsableWidth() * 0.87f);
        itemHeight = (int) (itemWidth * 1.46f);
        itemCount = getItemCount();
        // Example: 5 items of height 1000 with the initial MAX_VALUE clamp to 5000. An offset of
        // 200 would rise to 1000.
        scrollOffset = Math.min(
                Math.max(itemHeight, scrollOffset),//下边界不能越界,不能小于第一个itemHeight
                itemCount * itemHeight);//上边界不能超越底部
        layoutCards(recycler);//开始layout的真正代码
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(dy), recycler,
                state}, this, changeQuickRedirect, false, 8514, new Class[]{int.class, RecyclerView.Recycler.class,
                RecyclerView.State.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int dv = scrollOffset;
        scrollOffset = Math.min(
                Math.max(itemHeight, scrollOffset + dy),
                itemCount * itemHeight);
        // Reduces to scrollOffset - dv, the distance actually consumed. Example: itemHeight 1000,
        // 5 items, offset 4800, dy 500 clamps to 5000 and returns 200, which lets RecyclerView see
        // the edge.
        int travel = scrollOffset - (dv + dy) + dy;//布局结束后真实的dy
        // 删除屏幕外的view,重新布局可见的view
        layoutCards(recycler);
        return travel;
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        if (PatchProxy.proxy(new Object[]{recycler}, this, changeQuickRedirect, false, 8515, new Class[]{RecyclerView.Recycler.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getItemCount() == 0) {
            return;
        }

        // Integer division picks the card that is entering. The remainder partialy gives how far
        // it has risen, and percent gives that as a fraction of one card.
        int topPosition = (int) Math.floor(scrollOffset / itemHeight);
        // Resting top of the first layer below the entering card. Each deeper layer sits higher on
        // screen.
        int yCenter = getUsableHeight() - itemHeight;
        int partialy = scrollOffset % itemHeight;
        float percent = partialy * 1f / itemHeight;
        //计算顶层偏移量，和顶层到顶部的距离成比例

        //包括底层展示View
        int levels = 0;//记录底层的View层数
        ArrayList<CardLayoutInfo> layoutInfos = new ArrayList<>();
        // Walks downward from the card just below the top one. Each card is inserted at index 0,
        // so the list ends up ordered deepest first.
        for (int position = topPosition - 1; position >= 0; position--) {
            // The gap shrinks geometrically per layer. Example: height 2000 and card 1000 give a
            // base of 500, so the gaps are 400, 320, 256, 204.8 and yCenter goes 1000, 600, 280,
            // 24, then -180.
            double otherLayersOffset = ((getUsableHeight() - itemHeight) / 2) * (Math.pow(0.8, (levels + 1)));
            int scaleUpY = (int) (yCenter - (percent * otherLayersOffset));
            float pivotYP = scaleUpY * 1f / getUsableHeight();
            int lv = levels;
            // Layer lv scales from 0.9^lv toward 0.9^(lv+1) as percent grows. For lv 0 and percent
            // 0.5 the scale is 0.95.
            double v = Math.pow(scaleFactor, lv) * (1f - (1f - scaleFactor) * percent);
            CardLayoutInfo cardLayoutInfo = new CardLayoutInfo(scaleUpY, (float) v, percent*1f, pivotYP);
            layoutInfos.add(0, cardLayoutInfo);
            yCenter = (int) (yCenter - otherLayersOffset);
            // Once a layer would move above the top edge, it is pinned at the last positive
            // yCenter with an unanimated scale, and no deeper cards are added. In the example this
            // is the fifth layer, at 24.
            if (yCenter > 0) {
                levels++;
            } else {
                cardLayoutInfo.setTop((int) (yCenter += otherLayersOffset));//直接把该View摆在最底层
                cardLayoutInfo.setPercent(0);
                cardLayoutInfo.setPivotYRatio(cardLayoutInfo.getTop() * 1f / getUsableHeight());
                cardLayoutInfo.setScale((float) Math.pow(scaleFactor, lv));
                break;
            }
        }

        //放置顶层View
        boolean existTop = topPosition < itemCount;
        if (existTop) {
            // The top card is unscaled and sits at the bottom edge when partialy is 0. It rises to
            // getUsableHeight() - itemHeight, the first layer's resting place, as partialy
            // approaches itemHeight.
            int topScaleUpY = getUsableHeight() - partialy;
            float topPivotYP = topScaleUpY * 1f / getUsableHeight();
            CardLayoutInfo topLayoutInit = new CardLayoutInfo(topScaleUpY, 1, partialy * 1f / itemHeight, topPivotYP);
            layoutInfos.add(topLayoutInit.asTopLayer());
        } else {
            // At the maximum offset topPosition equals itemCount, so the top adapter position is
            // the previous one.
            topPosition--;
        }

        int bottomPosition = topPosition - (layoutInfos.size() - 1);//第0个位置为最底部的View

        //回收移除
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);//这里就可以直接获得view了，前提条件是已经加载过view
            int pos = getPosition(child);
            // Only positions from bottomPosition to topPosition stay attached; everything else
            // goes back to the recycler.
            if (pos > topPosition || pos < bottomPosition) {
                removeAndRecycleView(child, recycler);
            }
        }

        // Scrapping the remaining views lets getViewForPosition hand them back without rebinding
        // when they are added again below.
        detachAndScrapAttachedViews(recycler);

        //依次摆放View
        for (int i = 0; i < layoutInfos.size(); i++) {
            int pos = bottomPosition + i;
            View view = recycler.getViewForPosition(pos);
            CardLayoutInfo layoutInfos1 = layoutInfos.get(i);
            addView(view);
            // 将View进行测量
            measureCard(view);
            int left = (getUsableWidth() - itemWidth) / 2;
            int right = left + itemWidth;
            // 将View在屏幕上布局
            layoutDecoratedWithMargins(view, left, layoutInfos1.getTop(), right, layoutInfos1.getTop() + itemHeight);
            view.setPivotX(view.getWidth() / 2);
            // A pivot at the top centre makes scaling shrink a card toward its top edge, so its
            // laid-out top stays put.
            view.setPivotY(0);

            view.setScaleX(layoutInfos1.getScale());
            view.setScaleY(layoutInfos1.getScale());
        }
    }

    public int getUsableHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8517, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        }
    }

    private void measureCard(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8516, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // 确定view的测量规则,width,heigh
        int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
        // 用规则去测量view
        view.measure(widthSpec, heightSpec);
    }

    public int getUsableWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8518, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is supported; scrollHorizontallyBy is never reached.
        return true;
    }
}
