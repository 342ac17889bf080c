/*
 * Draws letter-grouped section headers and a pinned header for a RecyclerView whose adapter is a
 * BrandAdapter; with any other adapter it does nothing. getItemOffsets reserves headerHeight above
 * each group's first item and 1 pixel above the others. onDraw fills those gaps with a header band
 * and letter, or a divider line. onDrawOver paints the current group's header over the top of the
 * list and pushes it up as the next group arrives. All three methods rely on the adapter's
 * isFirstInGroup for grouping, so their gaps and drawings line up.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.ui.adapter.BrandAdapter;

import java.util.Objects;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private Paint headerTextPaint;
    private Paint headerPaint;
    private Paint dividerPaint;
    private Rect textBounds;
    /**
     * Header band height in pixels, converted from 36 dp; e.g. 72 px at density 2.
     */
    private int headerHeight;
    private int headerTextLeft;

    public StickHeaderDecoration(Context context) {
        headerHeight = dpToPx(context, 36);
        headerTextLeft = dpToPx(context, 20);
        textBounds = new Rect();

        //吸顶view画笔
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(Color.parseColor("#F8F8F8"));

        //吸顶view文字画笔
        headerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerTextPaint.setTextSize(dpToPx(context, 14));
        //粗体
        headerTextPaint.setFakeBoldText(true);
        headerTextPaint.setColor(context.getResources().getColor(R.color.color_333333));

        //分割线画笔
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.line_color));
    }

    /**
     * 在Recyclerview绘制前,绘制分组视图,以及分割线
     *
     * @param c      画布
     * @param parent recyclerview
     * @param state  recyclerview状态
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof BrandAdapter) {

            BrandAdapter adapter = (BrandAdapter) parent.getAdapter();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                //当前item为一组的第一个item
                boolean isFirst = adapter.isFirstInGroup(position);
                int paddingLeft = parent.getPaddingLeft();
                // Despite its name, this is the right edge's x coordinate: the width minus the
                // right padding.
                int paddingRight = parent.getWidth() - parent.getPaddingRight();
                //绘制分组view
                if (isFirst) {
                    // The band fills the headerHeight gap that getItemOffsets reserved just above
                    // the item's top.
                    c.drawRect(paddingLeft, view.getTop() - headerHeight, paddingRight, view.getTop(), headerPaint);
                    headerTextPaint.getTextBounds(adapter.getLetter(position), 0, adapter.getLetter(position).length(), textBounds);
                    // The baseline is the band's middle plus half the text bounds height, which
                    // roughly centres the letter; e.g. a 72-pixel band and 20-pixel-high text put
                    // the baseline 46 below the band's top.
                    c.drawText(adapter.getLetter(position), paddingLeft + headerTextLeft, view.getTop() - headerHeight + headerHeight / 2 + +textBounds.height() / 2, headerTextPaint);
                }
                //绘制分割线
                else {
                    // One-pixel divider in the 1-pixel gap reserved above items that do not start
                    // a group.
                    c.drawRect(paddingLeft, view.getTop() - 1, paddingRight, view.getTop(), dividerPaint);
                }
            }
        }
    }

    /**
     * 在Recyclerview绘制后,绘制吸顶view
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof BrandAdapter) {
            BrandAdapter adapter = (BrandAdapter) parent.getAdapter();
            //为了在分组view分割线都绘制完后绘制吸顶view,让吸顶view能够覆盖在分割和分组view上,因此将吸顶绘制放在最后
            int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            // Nothing is pinned until a bound holder exists at the first visible position.
            RecyclerView.ViewHolder holder = position == RecyclerView.NO_POSITION ? null : parent.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                return;
            }
            View view = Objects.requireNonNull(holder).itemView;

            // Checks whether the next item starts a new group, meaning the pinned header is about
            // to be replaced. The bounds check avoids asking past the last item.
            boolean isFirst = position + 1 < adapter.getItemCount() && adapter.isFirstInGroup(position + 1);

            int paddingTop = parent.getPaddingTop();
            int paddingLeft = parent.getPaddingLeft();
            int paddingRight = parent.getWidth() - parent.getPaddingRight();

            if (isFirst) {
                // When the first visible item is the last of its group and its bottom is above
                // headerHeight, the pinned header is clipped and its text is shifted up by
                // (headerHeight - top). For example, with headerHeight 72 and bottom 30, the text
                // moves up 42.
                int top = Math.min(headerHeight, view.getBottom());
                // The band's bottom is clamped to the item's bottom, so the band moves up as that
                // item scrolls away.
                canvas.drawRect(paddingLeft, view.getTop() + paddingTop - headerHeight, paddingRight, paddingTop + top, headerPaint);
                headerTextPaint.getTextBounds(adapter.getLetter(position), 0, adapter.getLetter(position).length(), textBounds);
                canvas.drawText(adapter.getLetter(position), paddingLeft + headerTextLeft, paddingTop + headerHeight / 2 + textBounds.height() / 2 - (headerHeight - top), headerTextPaint);
            } else {
                // Otherwise the header sits fully at the top padding, showing the first visible
                // item's letter.
                canvas.drawRect(paddingLeft, paddingTop, paddingRight, paddingTop + headerHeight, headerPaint);
                headerTextPaint.getTextBounds(adapter.getLetter(position), 0, adapter.getLetter(position).length(), textBounds);
                canvas.drawText(adapter.getLetter(position), paddingLeft + headerTextLeft, paddingTop + headerHeight / 2 + textBounds.height() / 2, headerTextPaint);
            }
            canvas.save();
        }
    }

    /**
     * item偏移,设置分组view边框
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() instanceof BrandAdapter) {
            int position = parent.getChildLayoutPosition(view);
            BrandAdapter adapter = (BrandAdapter) parent.getAdapter();
            if (adapter.isFirstInGroup(position)) {
                // These gap sizes must match what onDraw fills: headerHeight for a group start, 1
                // pixel for a divider.
                outRect.top = headerHeight;
            } else {
                outRect.top = 1;
            }
        }
    }


    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 14 dp at density 2.75 is 38.5, plus 0.5 truncates to 39.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
