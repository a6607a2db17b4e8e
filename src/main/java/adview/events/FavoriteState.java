/*
 * Immutable favorite result made of three flags. equals, hashCode and toString each cover all
 * three fields, so two states with the same flags behave as one value.
 */
package adview.events;

import helpers.HashCombiner;

import androidx.camera.core.impl.c_2;

import app.parcel5.ObjectUtils;

public final class FavoriteState extends FavoriteUiState {
    public final boolean success;
    public final boolean isSaved;
    public final boolean shouldShowQuickReply;

    public FavoriteState(boolean success, boolean isSaved, boolean shouldShowQuickReply) {
        this.success = success;
        this.isSaved = isSaved;
        this.shouldShowQuickReply = shouldShowQuickReply;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FavoriteState) {
                FavoriteState other = (FavoriteState) o;
                // All three flags must match. For example, (true, true, false) and (true, true,
                // true) differ only in shouldShowQuickReply and are unequal.
                if (success == other.success && isSaved == other.isSaved && shouldShowQuickReply == other.shouldShowQuickReply) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of success is multiplied by 31 and passed to HashCombiner.combineHash together
        // with 31 and isSaved. The hash of shouldShowQuickReply is then added to that result, so
        // each flag feeds into the final value.
        int hash = HashCombiner.combineHash(Boolean.hashCode(success) * 31, 31, isSaved);
        return Boolean.hashCode(this.shouldShowQuickReply) + hash;
    }

    @Override
    public final String toString() {
        // The first two flags and all three labels go to ObjectUtils.newBooleanBuilder. Its
        // result, the third flag and ")" are then passed to c_2.t, which supplies the returned
        // string.
        return c_2.t(ObjectUtils.newBooleanBuilder(success, isSaved, "Favorite(success=", ", isSaved=",
                ", shouldShowQuickReply="), shouldShowQuickReply, ")");
    }
}
