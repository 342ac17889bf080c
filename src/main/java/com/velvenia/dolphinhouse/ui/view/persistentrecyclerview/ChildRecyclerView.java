/*
 * Inner list placed in the last item of a ParentRecyclerView.
 */
package com.velvenia.dolphinhouse.ui.view.persistentrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewParent;

public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context) {
        this(context, null);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView getParentRecyclerView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ParentRecyclerView)) {
            parent = parent.getParent();
        }
        return (ParentRecyclerView) parent;
    }
}
