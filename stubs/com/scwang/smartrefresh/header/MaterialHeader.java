// Replacement for SmartRefreshHeader 1.1.x's MaterialHeader (not served): a round spinner that
// drops in from the top as the layout is pulled and turns while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private final int mCircleSize;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircleSize = (int) (40 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        int pad = mCircleSize / 5;
        mProgress.setPadding(pad, pad, pad, pad);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFAFAFA);
        mProgress.setBackground(circle);
        mProgress.setElevation(mCircleSize / 10f);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(mCircleSize, mCircleSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setColorSchemeColors(colors);
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            mProgress.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) {
            setColorSchemeColors(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        mProgress.setVisibility(offset > 0 ? VISIBLE : GONE);
        mProgress.setTranslationY((height - mCircleSize) / 2f * Math.min(1f, percent));
        mProgress.setAlpha(Math.min(1f, percent));
        mProgress.setRotation(isDragging ? 270 * percent : mProgress.getRotation());
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) {
            mProgress.setVisibility(VISIBLE);
            mProgress.setAlpha(1f);
        } else if (newState == RefreshState.None) {
            mProgress.setVisibility(GONE);
        }
    }
}
