/*
 * Draws grouped section headers for a vertical RecyclerView: a white band with a grey title above
 * the first item of each group, a one-pixel white line between items of the same group, and a
 * pinned header for the first visible item's group. Group boundaries come from comparing
 * SectionCallback keys of neighbouring positions in isHeaderPosition, which all three drawing
 * hooks share. getItemOffsets reserves headerHeight of space above each boundary item, onDraw
 * paints into that space beneath the children, and onDrawOver paints the pinned header on top of
 * them.
 */
package com.velvenia.dolphinhouse.ui.view.cityselect.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description: Item区分城市名称的分隔符
 */

public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Passed into every PatchProxy.proxy guard below; when a guard's result is supported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies group keys and titles by adapter layout position; every header decision depends on
     * it.
     */
    public SectionCallback callback;
    /**
     * 分割线高度
     */
    public final int headerHeight;
    /**
     * Scratch rectangle refilled by getTextBounds before each title is drawn, so it holds only the
     * latest title's measurement.
     */
    public final Rect textBounds;
    public final Paint headerPaint;
    public final Paint textPaint;
    public final Paint dividerPaint;
    /**
     * 字体
     */
    public final int textSize;
    /**
     * Horizontal gap of 15dp between the item's left padding and the title text.
     */
    public float textPadding;


    public CustomItemDecoration(Context context, SectionCallback callback) {
        this.callback = callback;
        // 40dp converted to pixels for the current display, e.g. 120px at density 3; the same
        // height is used for reserved space, drawn bands and the pinned header.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setColor(Color.parseColor("#aaaaaa"));

        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);
        headerPaint.setColor(Color.WHITE);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.WHITE);

        textBounds = new Rect();
    }

    private boolean isHeaderPosition(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9019,
                new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (position == 0) return true;
        // A position starts a group when its key differs from the previous position's key;
        // position 0 always starts one.
        return !callback.getGroupKey(position - 1).equals(callback.getGroupKey(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 9016,
                new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // The first item gets no reserved space, so no band is drawn above it.
        if (position == 0) {
            outRect.top = 0;
        } else {
            if (isHeaderPosition(position))
                outRect.top = headerHeight;
            else
                outRect.top = 0;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 9017,
                new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (position == 0) {
                // nothing is drawn above the first item
                child.getTop();
                child.getTop();
            } else {
                if (isHeaderPosition(position)) {
                    float headerTop = child.getTop() - headerHeight;
                    c.drawRect(left, headerTop, right, child.getTop(), headerPaint);
                    String title = callback.getTitle(position);
                    textPaint.getTextBounds(title, 0, title.length(), textBounds);

                    float textX = child.getPaddingLeft() + textPadding;
                    // Integer arithmetic places the baseline two thirds of the way down the free
                    // space. With headerHeight 120 and text height 30: (90)/3*2 = 60, plus 30
                    // gives a baseline 90px below headerTop.
                    float textY = headerTop + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height();
                    c.drawText(callback.getTitle(position), textX, textY, textPaint);
                } else {
                    // Within a group, only a one-pixel strip just above the child is painted;
                    // getItemOffsets reserves no space for it.
                    c.drawRect(left, child.getTop() - 1, right, child.getTop(), dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 9018,
                new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
            return;
        }

        super.onDrawOver(c, parent, state);
        // The pinned header follows the first visible item, which is why the layout manager must
        // be a LinearLayoutManager.
        int index = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // Skips the case where no item is visible (-1), the first item, and the last item; nothing
        // is pinned for these.
        if (index > -1 && index < parent.getAdapter().getItemCount() - 1 && index != 0) {
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(index);
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            int bottom = top + headerHeight;
            // When the next item starts a new group and the current item's bottom is above
            // headerHeight, the header is pushed up so its bottom meets that item's bottom. Both
            // branches give top = bottom - headerHeight, e.g. item top -100, height 150,
            // headerHeight 120: top -70, bottom 50.
            if (isHeaderPosition(index + 1)) {
                if (holder.itemView.getBottom() < headerHeight) {
                    if (headerHeight <= holder.itemView.getHeight()) {
                        top = holder.itemView.getTop() + holder.itemView.getHeight() - headerHeight;
                    } else {
                        top = holder.itemView.getTop() - (headerHeight - holder.itemView.getHeight());
                    }
                    bottom = holder.itemView.getBottom();
                }
            }
            c.drawRect(left, top, right, bottom, headerPaint);
            String title = callback.getTitle(index);
            textPaint.getTextBounds(title, 0, title.length(), textBounds);
            c.drawText(title, left + holder.itemView.getPaddingLeft() + textPadding,
                    top + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height(), textPaint);
        }
    }



    /**
     * 数据的回调
     */
    public interface SectionCallback {
        /**
         * Items with equal keys at adjacent positions belong to the same group.
         */
        String getGroupKey(int position);

        String getTitle(int position);
    }
}
