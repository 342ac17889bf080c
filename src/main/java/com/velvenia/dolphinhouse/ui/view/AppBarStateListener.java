/*
 * Turns AppBarLayout offset updates into three states and reports only changes: each offset is
 * classified, compared with the remembered state, and onStateChanged is called just when the two
 * differ.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting at IDLE means offsets between the two ends trigger no callback until the bar first
     * reaches an end.
     */
    private State currentState = State.IDLE;//初始化状态

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Checked first, so an offset of 0 counts as EXPANDED even when the total scroll range is
        // 0. With a range of 300, an offset of -150 gives IDLE and -300 gives COLLAPSED.
        if (verticalOffset == 0) {
            //完全展开状态
            if (currentState != State.EXPANDED) {
                //切换到展开状态
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //完全折叠状态
            if (currentState != State.COLLAPSED) {
                //切换到折叠状态
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            //中间状态
            if (currentState != State.IDLE) {
                //切换到中间状态
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);//切换状态接口

    public enum State {
        EXPANDED,   // 展开
        COLLAPSED,  // 折叠
        IDLE        // 中间状态
    }
}
