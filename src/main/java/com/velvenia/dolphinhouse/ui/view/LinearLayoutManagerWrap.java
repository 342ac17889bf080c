/*
 * LinearLayoutManager that swallows the "inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the data changes during a layout pass.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWrap extends LinearLayoutManager {

    public LinearLayoutManagerWrap(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
