/*
 * Horizontal list spacing: edge px before the first and after the last of itemCount items,
 * space px between the others.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CommunityLiveListItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int space;
    private final int itemCount;

    public CommunityLiveListItemDecoration(int edge, int space, int itemCount) {
        this.edge = edge;
        this.space = space;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edge : space;
        if (position == itemCount - 1) {
            outRect.right = edge;
        }
    }
}
