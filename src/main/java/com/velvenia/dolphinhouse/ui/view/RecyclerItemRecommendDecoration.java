/*
 * Grid spacing of the recommendation grids: the spacing of RecyclerItemDecoration.
 */
package com.velvenia.dolphinhouse.ui.view;

public class RecyclerItemRecommendDecoration extends RecyclerItemDecoration {

    public RecyclerItemRecommendDecoration(int space, int spanCount, int headerCount) {
        super(space, spanCount, headerCount);
    }
}
