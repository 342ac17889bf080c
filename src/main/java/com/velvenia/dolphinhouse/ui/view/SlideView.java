/*
 * Container that slides itself sideways by animating its own translationX, driven by a delayed
 * reveal, a left fling and explicit calls. scheduleReveal posts a message that, 600 ms later,
 * brings the view half into sight from fully off to the right. A left fling then finishes the
 * slide to 0, and slideAway sends the view back off by its full width. The flags hasDelayElapsed,
 * slideEnabled and pendingReveal are shared by the handler, the gesture callbacks and slideAway,
 * and decide which slide each event may start.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SlideView extends LinearLayout {


    private GestureDetector gestureDetector;
    private float upX;
    private float downX;
    /**
     * Measured width, refreshed on each layout; it is 0 before the first layout, so slides started
     * earlier move nothing.
     */
    private float slideWidth;
    private ObjectAnimator slideAnimator;
    boolean hasDelayElapsed = false;
    boolean slideEnabled = true;
    /** 已露出一半、等待左滑完全展开 */
    private boolean pendingReveal = false;
    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * the view. Its message with what 1 performs the half reveal and re-enables slideAway.
     */
    Handler delayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (slideAnimator != null && slideAnimator.isRunning()) {

                slideAnimator.end();
            }

            slideEnabled = true;
            hasDelayElapsed = true;
            pendingReveal = true;

            // Example: with a width of 400 the view moves from 400 to 200, leaving half of it
            // visible until a left fling.
            animateTo(slideWidth, slideWidth / 2);
            return false;
        }
    });

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        /** 获取移动距离 */
        slideWidth = getMeasuredWidth();

        /** 手势识别器初始化 */
        initGestureDetector();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /** 手势监听 */
        gestureDetector.onTouchEvent(event);
        // Every touch that reaches this view is consumed.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only when the detector reports an event handled. In the listener below, only
        // a fling past the 30-pixel threshold does that, so taps and scrolls are left to children.
        return gestureDetector.onTouchEvent(ev);

    }


    /** 初始化手势识别器 */
    public void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            /** 手指接触到触摸屏的那一刹那，就是触的那一下  */
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return false;
            }

            /** * 手指按在持续一段时间，并且没有松开  */
            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            /** * 从手指刚接触到触摸屏到手指离开触摸屏  */
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return false;
            }

            /**
             * 手指在触摸屏上迅速移动并松开的动作
             * @param motionEvent 手指按下的点 event 的值
             * @param motionEvent1 手指抬起时，该点的 event 值 motionEvent1
             * @param v 手指在 X 轴上的移动速度，像素/秒
             * @param v1 手指在 Y 轴上的移动速度，像素/秒
             */
            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                if (motionEvent == null || motionEvent1==null){
                    return false;
                }
                // A left fling means the finger ended more than 30 pixels left of where it went
                // down, e.g. down at 300 and up at 250. It completes the slide only once per half
                // reveal, because pendingReveal is cleared here.
                if (motionEvent.getX() - motionEvent1.getX() > 30){
                    Log.i("MYTAG", "向左滑...");
                    if (pendingReveal) {
                        pendingReveal = false;

                        animateTo(slideWidth / 2, 0);
                    }

                    return true;
                }else if ((motionEvent1.getX() - motionEvent.getX() > 30)){
                    Log.i("MYTAG", "向右滑...");
                    return true;
                }else {
                    return false;
                }
            }

            /** 长按 */
            @Override
            public void onLongPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                return false;
            }
        });
    }


    /**
     * One animator is created lazily and then reused. Each call replaces its values, so the slide
     * runs from the given start, not necessarily from the current position.
     */
    public void animateTo(float start, float end) {
        if (slideAnimator == null) {
            slideAnimator = new ObjectAnimator();
            slideAnimator.setTarget(this);
            slideAnimator.setPropertyName("translationX");
            slideAnimator.setDuration(300);
        }
        slideAnimator.setFloatValues(start, end);
        slideAnimator.start();
    }

    /**
     * Does nothing while GONE, or while slideEnabled is false after an earlier slide-away, until
     * the delayed reveal re-enables it. Before any reveal the slide starts from 0; after one it
     * starts from the current translation.
     */
    public void slideAway() {
        if (getVisibility() == GONE) {
            return;
        }
        cancelPending();
        if (!slideEnabled) {
            return;
        }
        cancelPending();
        if (hasDelayElapsed) {
            if (slideAnimator != null && slideAnimator.isRunning()) {
                slideAnimator.end();
            } else {
                animateTo(getTranslationX(), slideWidth);
                slideEnabled = false;

            }
        } else {
            animateTo(0, slideWidth);
            slideEnabled = false;

        }
    }

    public void cancelAnimation() {
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.end();
        }
    }

    public void cancelPending() {
        if (getVisibility() == GONE) {
            return;
        }
        cancelAnimation();
        // Drops a queued reveal; when the view is GONE, the early return above leaves it queued.
        delayHandler.removeMessages(1);
    }

    public void scheduleReveal() {
        // Only a VISIBLE view schedules a reveal. Any earlier queued reveal is cancelled first, so
        // at most one is pending.
        if (getVisibility() != VISIBLE) {
            return;
        }
        cancelPending();
        final Message message = new Message();
        message.what = 1;
        delayHandler.sendMessageDelayed(message, 600);
    }


}
