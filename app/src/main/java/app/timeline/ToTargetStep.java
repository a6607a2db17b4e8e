/*
 * Immutable spacing choice carrying one step index; two instances are equal exactly when their
 * indexes match, so it behaves as a value.
 */
package app.timeline;

/**
 * A spacing strategy targeting the step at {@code targetStepIndex}.
 */
public final class ToTargetStep implements TimelineSpacing {
    public final int targetStepIndex;

    /**
     * Any int is accepted; no range check happens here.
     */
    public ToTargetStep(int targetStepIndex) {
        this.targetStepIndex = targetStepIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToTargetStep)) {
            return false;
        }
        ToTargetStep toTargetStep = (ToTargetStep) other;
        return targetStepIndex == toTargetStep.targetStepIndex;
    }

    @Override
    public final int hashCode() {
        // Hashes only the index, matching equals.
        return Integer.hashCode(targetStepIndex);
    }

    @Override
    public final String toString() {
        return ("ToTargetStep(targetStepIndex=" + targetStepIndex + ")");
    }
}
