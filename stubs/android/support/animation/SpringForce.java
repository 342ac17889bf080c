// Replacement for support-dynamic-animation 28's SpringForce (not served): a damped spring towards the
// final position, stepped in 1 ms slices.
package android.support.animation;

public final class SpringForce {
    public static final float STIFFNESS_MEDIUM = 1500f;
    public static final float DAMPING_RATIO_HIGH_BOUNCY = 0.2f;

    private float stiffness = STIFFNESS_MEDIUM;
    private float dampingRatio = 0.5f;
    private float finalPosition;

    public SpringForce(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        return this;
    }

    public float getFinalPosition() {
        return finalPosition;
    }

    float[] update(float value, float velocity, long deltaMs) {
        double damping = 2 * dampingRatio * Math.sqrt(stiffness);
        double x = value - finalPosition;
        double v = velocity;
        for (long i = 0; i < deltaMs; i++) {
            v += (-stiffness * x - damping * v) * 0.001;
            x += v * 0.001;
        }
        return new float[]{(float) (x + finalPosition), (float) v};
    }
}
