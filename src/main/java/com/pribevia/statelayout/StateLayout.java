package com.pribevia.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 页面状态布局：内容、加载中、无网络三种状态，无网络时点“重试”回调刷新
 */
public class StateLayout extends FrameLayout {

    /**
     * 状态页上的点击回调
     */
    public interface OnViewRefreshListener {
        // 点击重试
        void refreshClick();

        // 点击登录
        void loginClick();
    }

    private View contentView;
    private View loadingView;
    private View noNetworkView;
    private OnViewRefreshListener refreshListener;

    private String loadingText;
    private String noNetworkText;
    private Drawable noNetworkImg;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0);
        loadingText = a.getString(R.styleable.StateLayout_loadingText);
        noNetworkText = a.getString(R.styleable.StateLayout_noNetworkText);
        noNetworkImg = a.getDrawable(R.styleable.StateLayout_noNetworkImg);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里的第一个子View是内容
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 显示加载中
     */
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this, false);
            if (loadingText != null) {
                ((TextView) loadingView.findViewById(R.id.tv_message)).setText(loadingText);
            }
            addView(loadingView);
        }
        show(loadingView);
    }

    /**
     * 显示无网络，点“重试”回调 OnViewRefreshListener.refreshClick()
     */
    public void showNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_network, this, false);
            if (noNetworkText != null) {
                ((TextView) noNetworkView.findViewById(R.id.tv_message)).setText(noNetworkText);
            }
            if (noNetworkImg != null) {
                ((ImageView) noNetworkView.findViewById(R.id.iv_img)).setImageDrawable(noNetworkImg);
            }
            noNetworkView.findViewById(R.id.tv_retry).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshListener != null) {
                        refreshListener.refreshClick();
                    }
                }
            });
            addView(noNetworkView);
        }
        show(noNetworkView);
    }

    /**
     * 显示内容
     */
    public void showContentView() {
        show(contentView);
    }

    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }
}
