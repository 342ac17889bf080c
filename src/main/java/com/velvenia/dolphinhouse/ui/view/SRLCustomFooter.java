/*
 * Draws the load-more footer: a 15dp progress spinner above a hint line, stacked vertically and
 * centered on a transparent background. The refresh layout reports state changes through the
 * three-argument callback, which mostly toggles the spinner. setNoMoreData(boolean) switches the footer into
 * or out of no-more-data mode. While in that mode, state changes are ignored and only the hint
 * text shows.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.velvenia.dolphinhouse.R;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;

public class SRLCustomFooter extends LinearLayout implements RefreshFooter {
    /**
     * Static and mutable, so changing a text affects every footer instance the next time it sets
     * that text.
     */
    public static String pullUpText = "上拉加载更多";
    public static String releaseText = "释放立即加载";
    public static String loadingText = "正在加载...";
    public static String refreshingText = "正在刷新...";
    public static String finishText = "加载完成";
    public static String failText = "加载失败";
    public static String noMoreDataText = "我是有底线的";
    /**
     * While true, the state callback returns at once, so the no-more-data hint stays on screen.
     */
    public boolean noMoreData = false;

    public final ProgressBar progressBar;
    public final TextView hintView;

    public SRLCustomFooter(Context context) {
        super(context);

        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.transparent));

        // 初始化 ProgressBar
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_000000)));

        // 初始化 TextView
        hintView = new TextView(context);
        hintView.setTextColor(0xFF666666);
        hintView.setVisibility(GONE);
        hintView.setGravity(Gravity.CENTER); // 初始化提示文本并隐藏

        // Sized in dp so the spinner keeps its size across screen densities.
        LayoutParams progressBarParams = new LayoutParams(DensityUtils.dp2px(getContext(),15), DensityUtils.dp2px(getContext(),15));
        progressBarParams.gravity = Gravity.CENTER_HORIZONTAL; // 使 ProgressBar 居中对齐
        LayoutParams hintViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // 添加视图
        this.addView(progressBar,progressBarParams);
        this.addView(hintView,hintViewParams);
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) { }
    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) { }
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) { }
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) { }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // Every handled state leaves the hint hidden, so the texts set here show only if the hint
        // is made visible elsewhere. States not listed leave both views unchanged.
        if (noMoreData) return;
        ProgressBar progressView = this.progressBar;
        switch (newState) {
            // There is no break here. None also runs the PullUpToLoad branch, which sets the
            // pull-up text and rotates the spinner to 180 degrees.
            case None:
                progressView.setVisibility(VISIBLE);
            case PullUpToLoad:
                hintView.setText(pullUpText);
                progressView.animate().rotation(180);
                hintView.setVisibility(GONE);
                break;
            case Loading:
            case LoadReleased:
                progressView.setVisibility(VISIBLE);
                hintView.setText(loadingText);
                hintView.setVisibility(GONE);
                break;
            case ReleaseToLoad:
                hintView.setText(releaseText);
                progressView.setVisibility(VISIBLE);
                hintView.setVisibility(GONE);
                break;
            // LoadFinish and Refreshing also hide the spinner, leaving the footer blank.
            case LoadFinish:
            case Refreshing:
                hintView.setText(refreshingText);
                progressView.setVisibility(GONE);
                hintView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a change of value touches the views. A repeated value does nothing, and the method
        // returns true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
             if (noMoreData) {
                this.hintView.setText(noMoreDataText);
                this.progressBar.setVisibility(View.GONE);
                 this.hintView.setVisibility(View.VISIBLE);


            } else {
                // Leaving no-more-data mode restores the spinner and hides the hint, as in the
                // pull-up state.
                this.hintView.setText(pullUpText);
                progressBar.setVisibility(View.VISIBLE);
                this.hintView.setVisibility(View.GONE);
            }
        }
        return true;
    }
}
