// Replacement for support-dynamic-animation 28 (com.android.support:support-dynamic-animation, not
// served): a float property of an object that an animation drives.
package android.support.animation;

public abstract class FloatPropertyCompat<T> {
    final String mPropertyName;

    public FloatPropertyCompat(String name) {
        mPropertyName = name;
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
