/*
 * A navigation action carrying one flag, whether the journey was completed. Two instances are
 * equal exactly when their flags match, and the hash and the text form are derived from that flag
 * alone.
 */
package app.navigation8;

public final class FinishFeature implements NavigationAction {
    public final boolean isJourneyCompleted;

    public FinishFeature(boolean isJourneyCompleted) {
        this.isJourneyCompleted = isJourneyCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishFeature)) {
            return false;
        }
        return this.isJourneyCompleted == ((FinishFeature) obj).isJourneyCompleted;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isJourneyCompleted);
    }

    public final String toString() {
        return ("FinishFeature(isJourneyCompleted=" + this.isJourneyCompleted + ")");
    }
}
