package app.calls;

import androidx.camera.core.impl.c_2;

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

    @Override
    public final int hashCode() {
        // Field order for hashing: enabled, then notificationCount, then tagVisible.
        return Boolean.hashCode(this.tagVisible) + c_2.c(this.notificationCount, Boolean.hashCode(this.enabled) * 31, 31);
    }

    @Override
    public final String toString() {
        return c_2.t(new StringBuilder("WellaDorState(enabled=").append(this.enabled).append(", notificationCount=").append(this.notificationCount)
                .append(", tagVisible="), this.tagVisible, ")");
    }
}
