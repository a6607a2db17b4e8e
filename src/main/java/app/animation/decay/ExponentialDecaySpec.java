/*
 * Implements exponential velocity decay in closed form. friction is the exponent rate and
 * initialValue is the speed at or below which motion counts as stopped. Times arrive in
 * nanoseconds and are cut to whole milliseconds before conversion to seconds.
 */
package app.animation.decay;

import animspec.FloatDecaySpec;

public final class ExponentialDecaySpec implements FloatDecaySpec {

    public float initialValue;
    public float friction;

    public ExponentialDecaySpec() {}

    @Override
    public float velocityAt(float f, long j) {
        // For j = 1,500,000 ns the time becomes 1 ms, then 0.001 s, and the velocity is f times e
        // raised to friction times that. Below 1,000,000 ns the time truncates to 0.
        return f * ((float) Math.exp(((j / 1000000) / 1000.0f) * this.friction));
    }

    @Override
    public float valueAt(float f, float f2, long j) {
        float f3 = this.friction;
        // Position is the start plus (v / friction)(e^(friction·t) − 1); a friction of 0 divides
        // by zero.
        float exp = (f2 / f3) * ((float) Math.exp((f3 * (j / 1000000)) / 1000.0f));
        return (f - (f2 / f3)) + exp;
    }

    @Override
    public float velocityThreshold() {
        return this.initialValue;
    }

    @Override
    public long durationNanos(float f) {
        // With threshold 1, speed e and friction −1: ln(1/e)·1000 / −1 = 1000 ms, returned as
        // 1,000,000,000 ns. Milliseconds are truncated to a long before scaling.
        return ((long) ((((float) Math.log(this.initialValue / Math.abs(f))) * 1000) / this.friction)) * 1000000;
    }

    @Override
    public float targetValue(float f, float f2) {
        // A speed at or below the threshold produces no motion, so the start value is returned
        // unchanged.
        if (Math.abs(f2) <= this.initialValue) {
            return f;
        }
        double log = Math.log(Math.abs(this.initialValue / f2));
        float f3 = this.friction;
        // The exponent reduces to ln(threshold/|v|), giving the position where the speed reaches
        // the threshold. Start 0, v 10, threshold 1 and friction −2 give 5 − 0.5 = 4.5.
        float exp = (f2 / f3) * ((float) Math.exp((f3 * ((log / f3) * 1000)) / 1000.0f));
        return (f - (f2 / f3)) + exp;
    }

    public ExponentialDecaySpec(float f, float f2, float initialValue, float friction) {
        this.initialValue = initialValue;
        this.friction = friction;
    }
}
