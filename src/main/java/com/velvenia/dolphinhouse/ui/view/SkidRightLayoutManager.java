/*
 * Lays out a horizontal RecyclerView as a stack of cards. One full-size card rests at a baseline
 * near the right edge, later adapter positions pile up to its left, each shrunk by another factor
 * of scaleStep and packed closer, and as scrolling goes on the next card slides in from the right.
 * All geometry comes from scrollOffset alone: scrollHorizontallyBy and scrollToPosition change it,
 * clampScrollOffset bounds it, and fillItems rebuilds every child from it. SkidRightSnapHelper,
 * attached when the RecyclerView attaches, asks getScrollOffsetForPosition and findSnapPositionFor
 * where to settle. Card sizes are fixed on the first real layout pass.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.view.View;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.velvenia.dolphinhouse.ui.view.CardLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public class SkidRightLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Static hook passed to every PatchProxy.proxy call below; whenever the proxy reports
     * isSupported, its result is returned and the rest of that method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set on the first non-empty, non-pre-layout pass once itemWidth and itemHeight are computed;
     * findSnapPositionFor returns -1 until then, and the sizes are never recomputed afterwards.
     */
    public boolean initialized;
    //每一项宽度
    public int itemWidth;
    //每一项高度
    public int itemHeight;
    //item个数
    public int itemCount;
    //水平滚动偏移量
    public int scrollOffset;
    /**
     * One helper per manager, attached in onAttachedToWindow; it snaps by querying this manager's
     * getScrollOffsetForPosition and findSnapPositionFor.
     */
    public final SkidRightSnapHelper snapHelper;
    /**
     * When true, clampScrollOffset uses the range [-(itemCount-1)*itemWidth, 0], scroll deltas are
     * negated and the baseline moves to the left edge.
     */
    public boolean reverseLayout;
    //项高度与宽度之比
    public final float itemSizeRatio;
    //第2,3,4...项缩放比例基数
    public final float scaleStep;

    /**
     * scrollOffset starts at Integer.MAX_VALUE so the first clamp in onLayoutChildren pins it to
     * the top of its range, which in the default direction is itemCount*itemWidth and puts adapter
     * position 0 at the front.
     */
    public SkidRightLayoutManager(float itemSizeRatio, float scaleStep) {
        initialized = false;
        scrollOffset = Integer.MAX_VALUE;
        reverseLayout = false;
        this.itemSizeRatio = itemSizeRatio;
        this.scaleStep = scaleStep;
        snapHelper = new SkidRightSnapHelper();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT in both directions; it matters little because measureChild measures
        // every child to exactly the card size minus margins.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8867,
                new Class[0], RecyclerView.LayoutParams.class);
        if (result.isSupported) {
            return (RecyclerView.LayoutParams) result.result;
        }
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8868,
                new Class[]{RecyclerView.class}, void.class).isSupported) {
            return;
        }
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 8870,
                new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        // Pre-layout passes are skipped, so no pre-layout children are produced for predictive
        // animations; an empty adapter only clears the stack.
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            if (state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                itemCount = 0;
            }
            return;
        } else {
            // Every child is recycled first, so the pruning loop in fillItems finds nothing here
            // and the whole stack is rebuilt.
            removeAndRecycleAllViews(recycler);
            if (!initialized) {
                // Card size comes from the content height only: height 600 with itemSizeRatio 1.5
                // gives itemWidth 400.
                itemHeight = getContentHeight();
                itemWidth = (int) ((itemHeight) / itemSizeRatio);
                initialized = true;
            }
            itemCount = getItemCount();
            // Re-clamped because itemCount may have changed since the last pass; on the first pass
            // this turns Integer.MAX_VALUE into the range maximum.
            scrollOffset = clampScrollOffset(scrollOffset);
            fillItems(recycler);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(dx), recycler, state}, this,
                changeQuickRedirect, false, 8875,
                new Class[]{int.class, RecyclerView.Recycler.class, RecyclerView.State.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (itemCount == 0)
            return 0;
        // In reverse mode a positive dx lowers the offset, so the stack moves the other way.
        if (reverseLayout)
            dx = -dx;
        int leftScrollOffset = scrollOffset + dx;
        scrollOffset = clampScrollOffset(leftScrollOffset);
        fillItems(recycler);
        // Returns the distance actually consumed: with 10 items of width 400 at offset 4000 (the
        // maximum), dx 100 clamps back to 4000 and 4000-4100+100 = 0 is returned, so RecyclerView
        // sees the edge; at offset 3000 the full 100 is returned.
        int consumed = scrollOffset - leftScrollOffset + dx;
        return reverseLayout ? -consumed : consumed;
    }

    private int clampScrollOffset(int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(offset)}, this, changeQuickRedirect,
                false, 8874, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The default range gives one card width per item: with 5 items of width 400 offsets are
        // forced into [400, 2000], where 400 puts the last item at the front and 2000 puts
        // position 0 there.
        if (reverseLayout)
            return Math.max(Math.min(0, offset), -(itemCount - 1) * itemWidth);
        else
            return Math.min(Math.max(itemWidth, offset), itemCount * itemWidth);
    }

    @Override
    public void scrollToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 8877,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // itemCount comes from the last layout, so before the first layout every call returns
        // here; only positions 0 to itemCount-1 are applied.
        if (position < 0 || position >= itemCount)
            return;
        // (1 + mirrorPosition(position)) * itemWidth equals (itemCount - position) * itemWidth,
        // the aligned offset with that position at the front: 10 items, width 400 and position 3
        // give 2800; requestLayout then redraws from it.
        scrollOffset = (1 + mirrorPosition(position)) * itemWidth;
        requestLayout();
    }

    public int getContentHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8878,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getContentWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8879,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Read on every fillItems pass, so a width change moves the baseline even though the card
        // size stays fixed.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float getFractionalPosition() {
        // Offset counted in card widths: 2900 with width 400 gives 7.25, meaning counter 7 is a
        // quarter of the way in; the reverse branch adds itemCount widths so its non-positive
        // range maps onto positive counters.
        if (reverseLayout)
            return (1.0F * (scrollOffset + itemCount * itemWidth)) / itemWidth;
        else
            return (1.0F * scrollOffset) / itemWidth;
    }

    //将适配器位置换算为从右往左的序号
    public int mirrorPosition(int position) {
        // Counters run from the rightmost card leftwards; with 10 items adapter position 3 is
        // counter 6, and mirrorIndex applies the same formula to map back.
        return itemCount - 1 - position;
    }

    /*
     * 返回使指定位置对齐所需的滚动距离
     */
    public int getScrollOffsetForPosition(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this,
                changeQuickRedirect, false, 8876, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Signed distance still to scroll so the position becomes the aligned front card: 10
        // items, width 400, offset 2900 and position 3 give 2800 - 2900 = -100.
        if (reverseLayout) {
            return (position) * itemWidth + scrollOffset;
        } else {
            return (1 + mirrorPosition(position)) * itemWidth - scrollOffset;
        }
    }

    public int findSnapPositionFor(int velocity, float progress) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(velocity), Float.valueOf(progress)},
                this, changeQuickRedirect, false, 8869, new Class[]{int.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (initialized) {
            // An offset that is a whole number of card widths is already aligned, so -1 is
            // returned and nothing is nudged.
            if (scrollOffset % itemWidth == 0)
                return -1;
            else {
                float currentPosition = getFractionalPosition();
                int counter;
                // progress works as a rounding threshold toward the direction of motion. With
                // position 7.25 and progress 0.8, a positive velocity gives (int)8.05 - 1 = 7,
                // adapter position 2 of 10; otherwise (int)7.45 - 1 = 6, position 3. Progress 0.5
                // gives plain rounding either way.
                if (velocity > 0)
                    counter = (int) (currentPosition + progress) - 1;
                else
                    counter = (int) (currentPosition + (1.0F - progress)) - 1;
                return mirrorIndex(counter);
            }
        }
        return -1;
    }

    //将从右往左的序号换算回适配器位置
    public int mirrorIndex(int counter) {
        return itemCount - 1 - counter;
    }

    public void fillItems(RecyclerView.Recycler recycler) {
        if (PatchProxy.proxy(new Object[]{recycler}, this, changeQuickRedirect, false, 8871,
                new Class[]{RecyclerView.Recycler.class}, void.class).isSupported) {
            return;
        }
        // At the maximum offset this equals itemCount, which has no card and is stepped back
        // further down.
        int currentPosition = (int) Math.floor(getFractionalPosition());//视觉效果上当前所在项的位置
        int contentWidth = getContentWidth();//内容区域宽度
        //当前项的滚动余量
        int offset;
        // Pixels the incoming card has travelled; at aligned offsets this is 0 and every card sits
        // at its resting place.
        if (reverseLayout)
            offset = (scrollOffset + (itemCount - 1) * itemWidth) % itemWidth;
        else
            offset = scrollOffset % itemWidth;
        //滚动余量占项宽的比例
        float fraction = (offset * 1.0F) / itemWidth;
        int baseLine;
        int baseOffset;
        if (reverseLayout) {
            baseLine = 0;//基准线位置，和RecyclerView左边重合
        } else {
            baseLine = contentWidth - itemWidth;//基准线位置，当前项最左边
        }
        // Half of this, by integer division, is the first gap to the left of the baseline; each
        // further gap shrinks by another factor of scaleStep.
        baseOffset = reverseLayout ? itemWidth : (getContentWidth() - itemWidth);
        List<CardLayoutInfo> infoList = new ArrayList<>();
        //从基准线左边第一项开始往左找，直到找出最左边的第一个元素
        for (int i = currentPosition - 1, j = 1; i >= 0; i--, j++) {
            // Example in the default direction with contentWidth 1000, itemWidth 400, scaleStep
            // 0.8 and fraction 0.5: baseOffset/2 is 300, so j=1 gives level 240, fixedLevel 120,
            // startX 480 and scale 0.9; the baseline then moves to 360 and j=2 gives startX 264
            // with scale 0.72.
            double level = baseOffset / 2 * Math.pow(scaleStep, j);
            double fixedLevel = (reverseLayout ? -fraction : fraction) * level;
            int startX = (int) (baseLine - fixedLevel);
            // Moves from scaleStep^(j-1) at fraction 0 to scaleStep^j at fraction 1, so each card
            // shrinks by one step while the next card slides in.
            float scale = (float) (Math.pow(scaleStep, (j - 1)) * (1 - (1f - scaleStep) * fraction));
            CardLayoutInfo cardLayoutInfo = new CardLayoutInfo(startX, scale, fraction, startX * 1.0F / contentWidth);
            // Inserted at the front so infoList ends up ordered left to right, matching counters
            // from firstPosition upward.
            infoList.add(0, cardLayoutInfo);
            // Compound assignment on an int truncates the double toward zero: in the example 168 -
            // 153.6 becomes 14 and, at j=4, 14 - 122.88 becomes -108.
            baseLine += reverseLayout ? level : -level;
            // Stops once the next gap would start at or past the left edge (past the right edge in
            // reverse); in the example that happens at j=4.
            boolean rightOver = reverseLayout ? baseLine > getContentWidth() : baseLine <= 0;
            if (rightOver) {
                //越过边界的情况
                baseLine -= reverseLayout ? level : -level;//消除多出的level的影响
                // The last card is pinned at the previous baseline, 14 in the example, at its
                // resting scale scaleStep^(j-1), so it neither moves nor shrinks while the stack
                // scrolls.
                cardLayoutInfo.setStartX((int) (baseLine));//重新设置左边界的位置
                cardLayoutInfo.setFraction(0.0F);
                cardLayoutInfo.setPositionRatio(cardLayoutInfo.getStartX() * 1.0F / contentWidth);
                cardLayoutInfo.setScale((float) Math.pow(scaleStep, (j - 1)));
                break;
            }
        }
        //针对基准线所在项，重新设置长短
        if (currentPosition < itemCount) {
            float scale;
            float fractionChange;
            float fishChange;
            int startX;
            if (reverseLayout) {
                // In reverse the card slides from -itemWidth, off the left edge, toward 0.
                startX = offset - itemWidth;
                fractionChange = fraction;
                fishChange = startX * 1.0F / contentWidth;
                scale = 1;
            } else {
                // Starts at contentWidth, just off the right edge, when offset is 0 and nears the
                // baseline contentWidth - itemWidth as offset nears itemWidth, always at full
                // scale.
                startX = contentWidth - offset;
                scale = 1f;
                fractionChange = fraction * scale;
                fishChange = startX * 1.0F / contentWidth * scale;
            }
            CardLayoutInfo cardLayoutInfo = new CardLayoutInfo(startX, scale, fractionChange, fishChange);
            // Appended last, so it is added as the final child and drawn above the rest of the
            // stack.
            infoList.add(cardLayoutInfo.markAsBaseline());
        } else
            currentPosition--;
        // Visible counters are firstPosition to currentPosition, and infoList index i maps to
        // counter firstPosition + i.
        int firstPosition = currentPosition - (infoList.size() - 1);
        //逆序循环找到所有超出需要显示范围的view，移除
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int index = mirrorPosition(getPosition(child));
            if (index > currentPosition || index < firstPosition)
                removeAndRecycleView(child, recycler);
        }
        // The remaining views are scrapped so getViewForPosition can hand them back, and all
        // children are re-added in infoList order, back cards first.
        detachAndScrapAttachedViews(recycler);
        //只在当前范围内填充
        for (int i = 0; i < infoList.size(); i++) {
            CardLayoutInfo cardLayoutInfo = infoList.get(i);
            View view = recycler.getViewForPosition(mirrorIndex(firstPosition + i));
            layoutChild(view, cardLayoutInfo);
        }
    }

    private void layoutChild(View child, CardLayoutInfo cardLayoutInfo) {
        if (PatchProxy.proxy(new Object[]{child, cardLayoutInfo}, this, changeQuickRedirect, false, 8872,
                new Class[]{View.class, CardLayoutInfo.class}, void.class).isSupported) {
            return;
        }
        addView(child);
        measureChild(child);
        //缩放一个view的宽度，前后偏移确定位置
        int remainSpaceH = (int) ((1f - cardLayoutInfo.getScale()) * itemWidth / 2f);
        int left = cardLayoutInfo.getStartX() - remainSpaceH;
        int top = getPaddingTop();
        int right = cardLayoutInfo.getStartX() + itemWidth - remainSpaceH;
        int bottom = top + itemHeight;
        layoutDecoratedWithMargins(child, left, top, right, bottom);

        // Scale is a view transform, so measured size and layout bounds stay at the full card
        // size.
        ViewCompat.setScaleX(child, cardLayoutInfo.getScale());
        ViewCompat.setScaleY(child, cardLayoutInfo.getScale());
    }

    private void measureChild(View child) {
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 8873,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Children are always measured EXACTLY at the card size minus margins, whatever sizes
        // their own LayoutParams ask for; layoutDecoratedWithMargins adds the margins back around
        // them.
        int usedWidth = itemWidth - params.leftMargin - params.rightMargin;
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(usedWidth, View.MeasureSpec.EXACTLY);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight - params.topMargin - params.bottomMargin,
                View.MeasureSpec.EXACTLY);
        child.measure(childWidthSpec, childHeightSpec);
    }
}
