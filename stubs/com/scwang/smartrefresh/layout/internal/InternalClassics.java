// Replacement for SmartRefreshLayout 1.1.x (not served): the common part of the classic header and
// footer, a spinner beside a title line.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout implements RefreshInternal {
    protected final ProgressBar mProgressView;
    protected final TextView mTitleText;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        int size = dp(20);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(10);
        addView(mTitleText, titleParams);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return self();
    }

    public T setFinishDuration(int delay) {
        mFinishDuration = delay;
        return self();
    }

    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return self();
    }

    public T setDrawableSize(float dp) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = params.height = dp(dp);
        mProgressView.setLayoutParams(params);
        return self();
    }

    public T setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return self();
    }

    public T setAccentColor(int accentColor) {
        mTitleText.setTextColor(accentColor);
        mProgressView.setIndeterminateTintList(ColorStateList.valueOf(accentColor));
        return self();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
            setAccentColor(colors.length > 1 ? colors[1]
                    : Color.red(colors[0]) + Color.green(colors[0]) + Color.blue(colors[0]) > 384 ? 0xFF666666 : Color.WHITE);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
