/*
 * Detail list spacing: the item at position gets offset px on top (a negative offset pulls it up
 * over the item before it); the first headerCount items are left as they are.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DetailsItemDecoration extends RecyclerView.ItemDecoration {

    private final int offset;
    private final int position;
    private final int headerCount;

    public DetailsItemDecoration(int offset, int position, int headerCount) {
        this.offset = offset;
        this.position = position;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition >= headerCount && adapterPosition == position) {
            outRect.top = offset;
        }
    }
}
