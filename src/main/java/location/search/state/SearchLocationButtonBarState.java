/*
 * Immutable state for the location search button bar: whether it can be skipped, submitted or
 * cleared. equals compares all three flags, hashCode mixes them with factor 31, and toString names
 * each.
 */
package location.search.state;

import app.common.HashCombiner;

import app.parcel5.ObjectUtils;

public final class SearchLocationButtonBarState {
    public final boolean canBeCleared;
    public final boolean canBeSkipped;
    public final boolean canSubmit;

    public SearchLocationButtonBarState(boolean canBeSkipped, boolean canSubmit, boolean canBeCleared) {
        this.canBeSkipped = canBeSkipped;
        this.canSubmit = canSubmit;
        this.canBeCleared = canBeCleared;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLocationButtonBarState)) {
            return false;
        }
        SearchLocationButtonBarState searchLocationButtonBarState = (SearchLocationButtonBarState) obj;
        return this.canBeSkipped == searchLocationButtonBarState.canBeSkipped && this.canSubmit == searchLocationButtonBarState.canSubmit && this.canBeCleared == searchLocationButtonBarState.canBeCleared;
    }

    public final int hashCode() {
        // Mixes canBeSkipped then canSubmit, and adds canBeCleared last; keep this in step with
        // equals when adding a flag.
        return Boolean.hashCode(this.canBeCleared) + HashCombiner.combine(Boolean.hashCode(this.canBeSkipped) * 31, 31, this.canSubmit);
    }

    public final String toString() {
        // Label fragments follow constructor order, canBeSkipped, canSubmit and canBeCleared, each
        // followed by its flag, then a closing parenthesis.
        return androidx.camera.core.impl.c_2.t(ObjectUtils.startWithTwoBooleans(this.canBeSkipped, this.canSubmit, "SearchLocationButtonBarState(canBeSkipped=", ", canSubmit=", ", canBeCleared="), this.canBeCleared, ")");
    }
}
