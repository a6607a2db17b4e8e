/*
 * Immutable success state for the ad status tabs, with one flag per tab: online, expired, paused
 * and suspended. Equality, hashing and the text form all use exactly these four flags.
 */
package adoptions.status;

import builders.StringBuilders;

import hashing.HashCombiner;

import app.parcel5.ObjectUtils;

public final class AdStatusTabsSuccess implements AdStatusTabsState {
    public final boolean shouldDisplayOnlineTab;
    public final boolean shouldDisplayExpiredTab;
    public final boolean shouldDisplayPausedTab;
    public final boolean shouldDisplaySuspendedTab;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdStatusTabsSuccess)) {
            return false;
        }
        AdStatusTabsSuccess adStatusTabsSuccess = (AdStatusTabsSuccess) obj;
        // A single differing flag is enough to make two states unequal; for example online true
        // against online false returns false even if the other three match.
        if (this.shouldDisplayOnlineTab != adStatusTabsSuccess.shouldDisplayOnlineTab || this.shouldDisplayExpiredTab != adStatusTabsSuccess.shouldDisplayExpiredTab || this.shouldDisplayPausedTab != adStatusTabsSuccess.shouldDisplayPausedTab || this.shouldDisplaySuspendedTab != adStatusTabsSuccess.shouldDisplaySuspendedTab) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in the order online, expired, paused through HashCombiner.combine with
        // multiplier 31, then adds the suspended flag's hash; since equals compares the same four
        // flags, equal states hash alike.
        return Boolean.hashCode(this.shouldDisplaySuspendedTab) + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.shouldDisplayOnlineTab) * 31, 31, this.shouldDisplayExpiredTab), 31, this.shouldDisplayPausedTab);
    }

    @Override
    public final String toString() {
        // The first two flags and three label pieces go to ObjectUtils.newBooleanBuilder, then
        // appendBooleans adds the paused and suspended flags with their labels and the closing
        // parenthesis.
        return StringBuilders.appendBooleans(ObjectUtils.newBooleanBuilder(this.shouldDisplayOnlineTab, this.shouldDisplayExpiredTab, "Success(shouldDisplayOnlineTab=", ", shouldDisplayExpiredTab=",
                ", shouldDisplayPausedTab="), this.shouldDisplayPausedTab, ", shouldDisplaySuspendedTab=", this.shouldDisplaySuspendedTab, ")");
    }

    /**
     * Flags are stored as given with no checks; any combination, including all false, is accepted.
     */
    public AdStatusTabsSuccess(boolean shouldDisplayOnlineTab, boolean shouldDisplayExpiredTab, boolean shouldDisplayPausedTab, boolean shouldDisplaySuspendedTab) {
        this.shouldDisplayOnlineTab = shouldDisplayOnlineTab;
        this.shouldDisplayExpiredTab = shouldDisplayExpiredTab;
        this.shouldDisplayPausedTab = shouldDisplayPausedTab;
        this.shouldDisplaySuspendedTab = shouldDisplaySuspendedTab;
    }
}
