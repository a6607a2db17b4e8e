/*
 * Eligibility state with fixed labels whose isActive and button flags are both chosen by the
 * caller, so unlike the fixed-button states its button can be shown. Equality, hash and text form
 * cover both flags. The labels are not compared because every instance builds the same ones.
 */
package eligibility;

import app.collections.ArrayUtils;

import app.parcel5.ObjectUtils;

import fr.ixvator.common.android.StringIdTextResource;

public final class EligibleNoPhotoState extends EligibilityState {
    public final boolean isActive;
    public final boolean shouldDisplayButton;

    public EligibleNoPhotoState(boolean isActive, boolean shouldDisplayButton) {
        super(new StringIdTextResource(2132085245, ArrayUtils.toList(new Object[0])), new StringIdTextResource(2132085244, ArrayUtils.toList(new Object[0])), shouldDisplayButton);
        this.isActive = isActive;
        // Keeps a copy of shouldDisplayButton next to the base flag; equality and hashCode read this copy.
        this.shouldDisplayButton = shouldDisplayButton;
    }

    @Override // eligibility.EligibilityState
    public boolean shouldDisplayButton() {
        // Returns the subclass copy, which matches the base flag because both come from the same
        // constructor argument.
        return this.shouldDisplayButton;
    }

    @Override // eligibility.EligibilityState
    public boolean isActive() {
        return this.isActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibleNoPhotoState)) {
            return false;
        }
        EligibleNoPhotoState eligibleNoPhotoState = (EligibleNoPhotoState) obj;
        // Two states are equal exactly when both flags match.
        return this.isActive == eligibleNoPhotoState.isActive && this.shouldDisplayButton == eligibleNoPhotoState.shouldDisplayButton;
    }

    public int hashCode() {
        // Combines the flags as a Kotlin data class does, e.g. isActive true and
        // shouldDisplayButton false give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.shouldDisplayButton) + (Boolean.hashCode(this.isActive) * 31);
    }

    public String toString() {
        return ObjectUtils.concatBooleans(this.isActive, this.shouldDisplayButton, "EligibleButNoPhoto(isActive=", ", shouldDisplayButton=", ")");
    }
}
