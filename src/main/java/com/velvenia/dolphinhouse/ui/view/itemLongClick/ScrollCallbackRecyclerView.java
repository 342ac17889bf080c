/*
 * RecyclerView that tells its ScrollCallback when the user starts dragging the list, so that an
 * open long-press menu can close.
 */
package com.velvenia.dolphinhouse.ui.view.itemLongClick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollCallbackRecyclerView extends RecyclerView {

    public interface ScrollCallback {
        void onDismissMenu();
    }

    private ScrollCallback scrollCallback;

    public ScrollCallbackRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollCallbackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollCallbackListener(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && scrollCallback != null) {
            scrollCallback.onDismissMenu();
        }
    }
}
