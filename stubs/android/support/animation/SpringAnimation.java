// Replacement for support-dynamic-animation 28's SpringAnimation (not served): moves a property along
// its SpringForce from the current value and start velocity until it rests at the final position.
package android.support.animation;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {
    private static final float VALUE_THRESHOLD = 0.75f;
    private final SpringForce mSpring;

    public <K> SpringAnimation(K object, FloatPropertyCompat<K> property, float finalPosition) {
        super(object, property);
        mSpring = new SpringForce(finalPosition);
    }

    public SpringForce getSpring() {
        return mSpring;
    }

    @Override
    boolean step(long deltaMs) {
        float[] next = mSpring.update(mValue, mVelocity, deltaMs);
        mValue = next[0];
        mVelocity = next[1];
        if (Math.abs(mVelocity) < VALUE_THRESHOLD * 62.5f && Math.abs(mValue - mSpring.getFinalPosition()) < VALUE_THRESHOLD) {
            mValue = mSpring.getFinalPosition();
            mVelocity = 0;
            return true;
        }
        return false;
    }
}
