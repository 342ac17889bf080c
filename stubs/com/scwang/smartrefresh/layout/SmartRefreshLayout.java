// Replacement for SmartRefreshLayout 1.1.x (not served): hosts one content view with a pull-down
// header and a pull-up footer. Pulling past the header (footer) height, autoRefresh()/autoLoadMore(),
// or a list in the content scrolled to its end (auto load-more) starts a refresh (load-more) and
// calls its listener; finishRefresh()/finishLoadMore() end it and the header/footer slides away.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshState mState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mDragRate = 0.5f;
    protected int mReboundDuration = 300;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mEnableLoadMoreWhenContentNotFull = true;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mFooterNoMoreData = false;
    protected int[] mPrimaryColors;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;

    private final int mTouchSlop;
    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };
    private ValueAnimator mAnimator;
    private boolean mAttached;
    private boolean mPendingAutoRefresh;
    private float mTouchX;
    private float mTouchY;
    private int mDragDirection;
    private boolean mTouchDown;
    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkAutoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = mRefreshHeader == null ? (RefreshHeader) child : mRefreshHeader;
            } else if (child instanceof RefreshFooter) {
                mRefreshFooter = mRefreshFooter == null ? (RefreshFooter) child : mRefreshFooter;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader != null) {
            int height = mRefreshHeader.getView().getLayoutParams().height;
            mHeaderHeight = height > 0 ? height : mHeaderHeight;
            install(mRefreshHeader, mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            int height = mRefreshFooter.getView().getLayoutParams().height;
            mFooterHeight = height > 0 ? height : mFooterHeight;
            install(mRefreshFooter, mFooterHeight);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext()));
        }
        watchLists(mRefreshContent);
        if (mPendingAutoRefresh) {
            mPendingAutoRefresh = false;
            autoRefresh(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void watchLists(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).removeOnScrollListener(mListScrollListener);
            ((RecyclerView) view).addOnScrollListener(mListScrollListener);
        } else if (view instanceof ViewGroup && !(view instanceof AbsListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watchLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void install(RefreshInternal internal, int height) {
        View view = internal.getView();
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
        internal.onInitialized(mKernel, height, (int) (height * (internal instanceof RefreshHeader
                ? mHeaderMaxDragRate : mFooterMaxDragRate)));
        if (mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            install(header, mHeaderHeight);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null) {
            install(footer, mFooterHeight);
            footer.setNoMoreData(mFooterNoMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshContent(View content) {
        if (mRefreshContent != null) {
            removeView(mRefreshContent);
        }
        mRefreshContent = content;
        addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAttached) {
            watchLists(content);
        }
        return this;
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int contentW = 0;
        int contentH = 0;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            ViewGroup.LayoutParams lp = mRefreshContent.getLayoutParams();
            mRefreshContent.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            contentW = mRefreshContent.getMeasuredWidth();
            contentH = mRefreshContent.getMeasuredHeight();
        }
        int width = resolveSize(Math.max(contentW + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentH + padV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = MeasureSpec.makeMeasureSpec(Math.max(0, width - padH), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(innerW, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().measure(innerW, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            mRefreshContent.layout(left, top, left + mRefreshContent.getMeasuredWidth(),
                    top + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            int headerTop = moves(mRefreshHeader) ? top - mHeaderHeight : top;
            mRefreshHeader.getView().layout(left, headerTop, right, headerTop + mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            int footerTop = moves(mRefreshFooter) ? bottom : bottom - mFooterHeight;
            mRefreshFooter.getView().layout(left, footerTop, right, footerTop + mFooterHeight);
        }
        applySpinner();
    }

    private static boolean moves(RefreshInternal internal) {
        SpinnerStyle style = internal.getSpinnerStyle();
        return style == SpinnerStyle.Translate || style == SpinnerStyle.Scale;
    }

    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner > 0 ? (mEnableHeaderTranslationContent ? mSpinner : 0) : mSpinner);
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            boolean moves = moves(mRefreshHeader);
            header.setTranslationY(moves ? Math.max(mSpinner, 0) : 0);
            header.setVisibility(moves || mSpinner > 0 ? VISIBLE : INVISIBLE);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            boolean moves = moves(mRefreshFooter);
            footer.setTranslationY(moves ? Math.min(mSpinner, 0) : 0);
            footer.setVisibility(moves || mSpinner < 0 ? VISIBLE : INVISIBLE);
        }
    }

    // ---- spinner and state

    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null) {
            int max = (int) (mHeaderHeight * mHeaderMaxDragRate);
            float percent = mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight;
            mRefreshHeader.onMoving(isDragging, percent, spinner, mHeaderHeight, max);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, spinner, mHeaderHeight, max);
            }
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int max = (int) (mFooterHeight * mFooterMaxDragRate);
            float percent = mFooterHeight == 0 ? 0 : -spinner * 1f / mFooterHeight;
            mRefreshFooter.onMoving(isDragging, percent, -spinner, mFooterHeight, max);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, percent, -spinner, mFooterHeight, max);
            }
        }
    }

    protected void animSpinner(int end, final Runnable after) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (end == mSpinner || !mAttached) {
            moveSpinner(end, false);
            if (after != null) {
                after.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, end);
        animator.setDuration(mReboundDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!cancelled && after != null) {
                    after.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private boolean isIdle() {
        return mState == RefreshState.None || mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData;
    }

    protected void setStateRefreshing() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderReleased(mRefreshHeader, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            }
        }
        setState(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            }
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else if (mOnMultiPurposeListener == null) {
            finishRefresh(3000);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    protected void setStateLoading() {
        setState(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterReleased(mRefreshFooter, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            }
        }
        setState(RefreshState.Loading);
        animSpinner(-mFooterHeight, null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            }
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else if (mOnMultiPurposeListener == null) {
            finishLoadMore(2000);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    private void close() {
        setState(RefreshState.None);
        animSpinner(0, null);
    }

    private void checkAutoLoadMore() {
        if (mState == RefreshState.None && mEnableAutoLoadMore && canLoadMore() && mRefreshContent != null
                && !canScroll(mRefreshContent, 1)
                && (mEnableLoadMoreWhenContentNotFull || canScroll(mRefreshContent, -1))) {
            setStateLoading();
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // a list's rows move with the list: what they hold does not scroll the content
        if (view instanceof ViewGroup && !(view instanceof RecyclerView) && !(view instanceof AbsListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    // A list in the content asks its parents not to take the gesture once it scrolls, or when a
    // touch stops its fling; the pull past its end stays this layout's, so only the layouts above
    // are asked.
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev) && mDragDirection == 0) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled();
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            drag(ev.getY() - mTouchY);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
        return true;
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mDragDirection = 0;
                mTouchDown = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection != 0 || !mTouchDown || !isEnabled() || mState != RefreshState.None) {
                    return mDragDirection != 0;
                }
                float dy = ev.getY() - mTouchY;
                float dx = ev.getX() - mTouchX;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    return false;
                }
                if (dy > 0 && mEnableRefresh && (mRefreshContent == null || !canScroll(mRefreshContent, -1))) {
                    mDragDirection = 1;
                } else if (dy < 0 && mEnableLoadMore && (mRefreshContent == null || !canScroll(mRefreshContent, 1))) {
                    mDragDirection = -1;
                } else {
                    // the content scrolls this far itself: a pull past its end counts from here
                    mTouchX = ev.getX();
                    mTouchY = ev.getY();
                    return false;
                }
                mTouchY += dy > 0 ? mTouchSlop : -mTouchSlop;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchDown = false;
                return mDragDirection != 0;
            default:
                return mDragDirection != 0;
        }
    }

    private void drag(float dy) {
        if (mDragDirection > 0) {
            int spinner = (int) Math.max(0, Math.min(dy * mDragRate, mHeaderHeight * mHeaderMaxDragRate));
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(spinner, true);
        } else if (mDragDirection < 0) {
            int spinner = (int) Math.min(0, Math.max(dy * mDragRate, -mFooterHeight * mFooterMaxDragRate));
            setState(-spinner >= mFooterHeight && !mFooterNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(spinner, true);
        }
    }

    private void release() {
        mDragDirection = 0;
        if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            setStateLoading();
        } else if (mState == RefreshState.PullDownToRefresh) {
            setState(RefreshState.PullDownCanceled);
            close();
        } else if (mState == RefreshState.PullUpToLoad) {
            setState(RefreshState.PullUpCanceled);
            close();
        }
    }

    // ---- settings

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp(dp);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().getLayoutParams().height = mHeaderHeight;
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp(dp);
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().getLayoutParams().height = mFooterHeight;
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        applySpinner();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    // ---- finishing

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        return finishRefresh(delayed, success, Boolean.FALSE);
    }

    // A finished refresh also sets the no-more-data state: cleared by a plain finish, set by
    // finishRefreshWithNoMoreData().
    public RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData == Boolean.TRUE) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (noMoreData == Boolean.FALSE) {
                    setNoMoreData(false);
                }
                setState(RefreshState.RefreshFinish);
                int delay = 0;
                if (mRefreshHeader != null) {
                    delay = mRefreshHeader.onFinish(SmartRefreshLayout.this, success);
                    if (mOnMultiPurposeListener != null) {
                        mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
                    }
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            close();
                        }
                    }
                }, Math.max(0, delay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) {
                    if (noMoreData) {
                        setNoMoreData(true);
                    }
                    return;
                }
                setState(RefreshState.LoadFinish);
                int delay = 0;
                if (mRefreshFooter != null) {
                    delay = mRefreshFooter.onFinish(SmartRefreshLayout.this, success);
                    if (mOnMultiPurposeListener != null) {
                        mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
                    }
                }
                if (noMoreData) {
                    setNoMoreData(true);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.LoadFinish) {
                            if (mFooterNoMoreData && mEnableFooterFollowWhenLoadFinished) {
                                setState(RefreshState.None);
                            } else {
                                close();
                            }
                        }
                    }
                }, Math.max(0, delay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mSpinner != 0) {
            close();
        }
        return this;
    }

    // ---- queries

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    // ---- starting from code

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!isIdle() || !mEnableRefresh) {
            return false;
        }
        if (!mAttached) {
            mPendingAutoRefresh = true;
            return true;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isIdle() && mEnableRefresh) {
                    setStateRefreshing();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        if (!isIdle() || !canLoadMore()) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isIdle() && canLoadMore()) {
                    setStateLoading();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }
}
