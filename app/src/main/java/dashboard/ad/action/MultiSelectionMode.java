/*
 * Search UI action carrying a single flag that turns multi-selection on or off. Two instances are
 * equal exactly when their flags match.
 */
package dashboard.ad.action;

public final class MultiSelectionMode implements SearchUiAction {
    public final boolean enabled;

    public MultiSelectionMode(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiSelectionMode)) {
            return false;
        }
        return this.enabled == ((MultiSelectionMode) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the flag alone, so equal actions always hash alike; true and false
        // give two distinct values.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return ("MultiSelectionMode(enabled=" + this.enabled + ")");
    }
}
