package app.timeline;

import app.welletra.CoercionUtils;
import kotlinx.collections.immutable.ImmutableList;
import util.checks.Preconditions;

import java.util.ArrayList;

/**
 * Distributes the steps of a timeline evenly based on the total {@code stepCount}.
 */
public final class SpaceBetween {
    public final int stepCount;

    /**
     * The relative spacing between two consecutive steps, between 0f and 1f.
     */
    public final float stepSpacing;

    public SpaceBetween(int stepCount) {
        this.stepCount = stepCount;
        // With 5 steps this gives 1 / 4 = 0.25f. With 1 step it is 1 / 0 = infinity and with 0
        // steps it is -1f, and both clamp into the 0 to 1 range.
        stepSpacing = CoercionUtils.coerceIn(1.0F / (stepCount - 1.0F), 0.0F, 1.0F);
    }

    /**
     * Returns one {@link Step} per index, offset by the index times the step spacing.
     */
    public final ImmutableList steps() {
        int count = this.stepCount;
        ArrayList<Step> list = new ArrayList<>(count);
        // A zero or negative count makes an empty list.
        for (int index = 0; index < count; index++) {
            // Offsets go 0, 0.25, 0.5 and so on. With a stepCount of 1 the spacing clamps to 1f,
            // but the loop only makes index 0, so the single step is at 0.
            list.add(new Step(index * stepSpacing));
        }
        return Preconditions.toImmutableList(list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceBetween)) {
            return false;
        }
        SpaceBetween spaceBetween = (SpaceBetween) other;
        return stepCount == spaceBetween.stepCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(stepCount);
    }

    @Override
    public final String toString() {
        return ("SpaceBetween(stepCount=" + stepCount + ")");
    }
}
