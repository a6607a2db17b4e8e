/*
 * Immutable value holding one flag, hasBeenActivated; equality, hash code and text all derive from
 * that flag alone, so two instances built with the same boolean are interchangeable.
 */
package app.finish;

/**
 * Finish state, telling whether it has been activated.
 */
public final class FinishAction {

    public final boolean hasBeenActivated;

    public FinishAction(boolean hasBeenActivated) {
        this.hasBeenActivated = hasBeenActivated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinishAction)) return false;

        FinishAction that = (FinishAction) other;
        return this.hasBeenActivated == that.hasBeenActivated;
    }

    @Override
    public int hashCode() {
        // Uses Boolean.hashCode, so instances that are equal also hash alike.
        return Boolean.hashCode(hasBeenActivated);
    }

    @Override
    public String toString() {
        return "Finish(hasBeenActivated=" + hasBeenActivated + ")";
    }
}
