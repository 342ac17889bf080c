/*
 * Grid spacing: items after the first headerCount positions get space px between the columns
 * of a spanCount-wide grid and below each row; the header items get none.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final int headerCount;

    public RecyclerItemDecoration(int space, int spanCount, int headerCount) {
        this.space = space;
        this.spanCount = Math.max(spanCount, 1);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        outRect.left = space * column / spanCount;
        outRect.right = space - space * (column + 1) / spanCount;
        outRect.bottom = space;
    }
}
