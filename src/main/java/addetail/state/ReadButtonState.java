/*
 * Immutable pair of loading and enabled flags for a read button, with value equality over both
 * flags.
 */
package addetail.state;

import app.parcel5.ObjectUtils;

public final class ReadButtonState {
    public final boolean isLoading;
    public final boolean isEnabled;

    public ReadButtonState(boolean isLoading, boolean isEnabled) {
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadButtonState)) {
            return false;
        }
        ReadButtonState that = (ReadButtonState) other;
        // Both flags must match; a difference in either one makes the states unequal.
        if (this.isLoading != that.isLoading) {
            return false;
        }
        return this.isEnabled == that.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * hash(isLoading) + hash(isEnabled), where Boolean.hashCode
        // gives 1231 for true and 1237 for false; for example (true, false) yields 1231 * 31 +
        // 1237 = 39398, while (false, true) yields 38347 + 1231 = 39578, so the order of the flags
        // matters.
        return (Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return ObjectUtils.concatBooleans(this.isLoading, this.isEnabled, "ReadButtonState(isLoading=", ", isEnabled=", ")");
    }
}
