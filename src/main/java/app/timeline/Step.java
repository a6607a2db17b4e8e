package app.timeline;

import app.welletra.CoercionUtils;

/**
 * A step in a timeline with a horizontal offset factor.
 */
public final class Step {
    public final float xOffsetFactor;

    /**
     * The offset factor constrained to the range [0f, 1f].
     */
    public final float clampedXOffsetFactor;

    public Step(float xOffsetFactor) {
        this.xOffsetFactor = xOffsetFactor;
        // The clamped copy is kept apart from the raw value, so a factor of 1.5f is stored as 1.5f
        // here and 1f in clampedXOffsetFactor.
        clampedXOffsetFactor = CoercionUtils.coerceIn(xOffsetFactor, 0.0F, 1.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        // Equality and hashing use only the raw factor; two steps built from 1.5f and 2f differ
        // even though both clamp to 1f.
        return Float.compare(xOffsetFactor, step.xOffsetFactor) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(xOffsetFactor);
    }

    @Override
    public final String toString() {
        return "Step(xOffsetFactor=" + xOffsetFactor + ")";
    }
}
