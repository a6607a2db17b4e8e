/*
 * Holds one float scale that adjust blends toward another ScaleFloat; equals and hashCode rely on
 * that float alone.
 */
package chart.ranges;

import pricing2.Adjuster;

public final class ScaleFloat implements Adjuster {
    public final float value;

    public ScaleFloat(float value) {
        this.value = value;
    }

    @Override
    public final Adjuster adjust(Adjuster other, float fraction) {
        // Only a ScaleFloat supplies the start point; anything else starts from 0.
        ScaleFloat scaleFloat = (other instanceof ScaleFloat) ? (ScaleFloat) other : null;
        Float fValueOf = scaleFloat != null ? Float.valueOf(scaleFloat.value) : null;
        float scaleOffset = fValueOf != null ? fValueOf.floatValue() : 0.0f;
        // The result is start + (value - start) * fraction, so start 2, value 1 and fraction 0.25
        // give 1.75.
        return new ScaleFloat((this.value - scaleOffset) * fraction + scaleOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ScaleFloat) && this.value == ((ScaleFloat) other).value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
