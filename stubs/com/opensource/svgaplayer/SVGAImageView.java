// Stand-in for SVGAPlayer-Android 2.x's SVGAImageView (not served): plays the SVGADrawable it shows
// for the movie's frames at its frame rate, loops times (0 = without end, as the library's default),
// and reports each step, repeat and the finish to its callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) getDrawable();
        final int frames = drawable.getVideoItem().getFrames();
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(frames * 1000L / drawable.getVideoItem().getFPS());
        animator.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            int frame = (Integer) a.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animating = true;
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
