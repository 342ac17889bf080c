// Replacement for support-dynamic-animation 28's DynamicAnimation (not served): drives a property of an
// object frame by frame (every 16 ms on the main thread) until the subclass's physics comes to rest.
package android.support.animation;

import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {
    private static final long FRAME_MS = 16;

    public abstract static class ViewProperty extends FloatPropertyCompat<View> {
        private ViewProperty(String name) {
            super(name);
        }
    }

    public static final ViewProperty TRANSLATION_Y = new ViewProperty("translationY") {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        public float getValue(View view) {
            return view.getTranslationY();
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    final Object mTarget;
    final FloatPropertyCompat<Object> mProperty;
    float mValue;
    float mVelocity;
    private boolean mRunning;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            boolean done = step(FRAME_MS);
            mProperty.setValue(mTarget, mValue);
            if (done) {
                mRunning = false;
            } else {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    @SuppressWarnings("unchecked")
    <K> DynamicAnimation(K object, FloatPropertyCompat<K> property) {
        mTarget = object;
        mProperty = (FloatPropertyCompat<Object>) property;
    }

    @SuppressWarnings("unchecked")
    public T setStartVelocity(float startVelocity) {
        mVelocity = startVelocity;
        return (T) this;
    }

    public void start() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        if (!mRunning) {
            mRunning = true;
            mValue = mProperty.getValue(mTarget);
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    abstract boolean step(long deltaMs);
}
