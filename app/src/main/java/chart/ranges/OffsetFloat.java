/*
 * Wraps one float that adjust moves toward another OffsetFloat by a fraction; equality and hashing
 * use only that float.
 */
package chart.ranges;

import pricing2.Adjuster;

public final class OffsetFloat implements Adjuster {
    public final float value;

    public OffsetFloat(float value) {
        this.value = value;
    }

    @Override
    public final Adjuster adjust(Adjuster other, float fraction) {
        // Any other type, or null, makes the start point 0, which leaves this value times
        // fraction.
        OffsetFloat offsetFloat = (other instanceof OffsetFloat) ? (OffsetFloat) other : null;
        Float fValueOf = offsetFloat != null ? Float.valueOf(offsetFloat.value) : null;
        float scaleOffset = fValueOf != null ? fValueOf.floatValue() : 0.0f;
        // Interpolates from other toward this: other 4, this 10 and fraction 0.5 give (10-4)*0.5+4
        // = 7.
        return new OffsetFloat((this.value - scaleOffset) * fraction + scaleOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OffsetFloat) && this.value == ((OffsetFloat) other).value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
