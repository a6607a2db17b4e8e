/*
 * Holds two public float constants, a default decay rate and a default minimum distance, in an
 * abstract class.
 */
package app.animation.decay;

public abstract class DecayDefaults {
    public static final float DEFAULT_DECAY_RATE = 56.0f;
    public static final float DEFAULT_MIN_DISTANCE = 80.0f;
}
