/*
 * Grid spacing of the home grids: the spacing of RecyclerItemDecoration.
 */
package com.velvenia.dolphinhouse.ui.view;

public class RecyclerHomeItemDecoration extends RecyclerItemDecoration {

    public RecyclerHomeItemDecoration(int space, int spanCount, int headerCount) {
        super(space, spanCount, headerCount);
    }
}
