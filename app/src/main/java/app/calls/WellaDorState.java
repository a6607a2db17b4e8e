/*
 * Immutable value object holding an enabled flag, a notification count and a tag-visibility flag,
 * with value semantics over all three fields. equals and hashCode use the same three fields, so
 * equal instances always hash alike and work as map keys or for change detection.
 */
package app.calls;

public final class WellaDorState {
    public final boolean enabled;
    public final int notificationCount;
    public final boolean tagVisible;

    /**
     * The count comes first in the parameters but is stored second, so callers must follow this
     * order.
     */
    public WellaDorState(int notificationCount, boolean enabled, boolean tagVisible) {
        this.enabled = enabled;
        this.notificationCount = notificationCount;
        this.tagVisible = tagVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false instead of
        // throwing.
        if (!(other instanceof WellaDorState)) {
            return false;
        }
        WellaDorState wellaDorState = (WellaDorState) other;
        if (this.enabled != wellaDorState.enabled) {
            return false;
        }
        if (this.notificationCount != wellaDorState.notificationCount) {
            return false;
        }
        return this.tagVisible == wellaDorState.tagVisible;
    }

    /**
     * Example: enabled=true (1231), count=2, tagVisible=false (1237) gives (1231*31+2)*31+1237 =
     * 1184290.
     */
    @Override
    public final int hashCode() {
        // Field order for hashing: enabled, then notificationCount, then tagVisible.
        return Boolean.hashCode(this.tagVisible) + (Boolean.hashCode(this.enabled) * 31 + Integer.hashCode(this.notificationCount)) * 31;
    }

    @Override
    public final String toString() {
        // Produces text such as "WellaDorState(enabled=true, notificationCount=2,
        // tagVisible=false)".
        return new StringBuilder("WellaDorState(enabled=").append(this.enabled).append(", notificationCount=").append(this.notificationCount)
                .append(", tagVisible=").append(this.tagVisible).append(")").toString();
    }
}
