/*
 * Eligibility state with its own fixed labels whose isActive and button flags are both set by the
 * caller. Its equals, hashCode and toString read both flags. The labels are never compared,
 * because each instance creates the same pair.
 */
package eligibility;

import app.collections.ArrayUtils;

import app.parcel5.ObjectUtils;

import fr.ixvator.common.android.StringIdTextResource;

public final class EligibleNoStockState extends EligibilityState {
    public final boolean isActive;
    public final boolean shouldDisplayButton;

    public EligibleNoStockState(boolean isActive, boolean shouldDisplayButton) {
        // Both labels are built without format arguments, and the caller's shouldDisplayButton
        // goes to the base class as its button flag.
        super(new StringIdTextResource(2132085247, ArrayUtils.toList(new Object[0])), new StringIdTextResource(2132085246, ArrayUtils.toList(new Object[0])), shouldDisplayButton);
        this.isActive = isActive;
        // The override returns this copy of shouldDisplayButton, which is the same value passed to the base class.
        this.shouldDisplayButton = shouldDisplayButton;
    }

    @Override // eligibility.EligibilityState
    public boolean shouldDisplayButton() {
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
        if (!(obj instanceof EligibleNoStockState)) {
            return false;
        }
        EligibleNoStockState eligibleNoStockState = (EligibleNoStockState) obj;
        // Equal only when both flags match, regardless of the labels.
        return this.isActive == eligibleNoStockState.isActive && this.shouldDisplayButton == eligibleNoStockState.shouldDisplayButton;
    }

    public int hashCode() {
        // Hashes like a data class, e.g. isActive false and shouldDisplayButton true give 1237 *
        // 31 + 1231 = 39578.
        return Boolean.hashCode(this.shouldDisplayButton) + (Boolean.hashCode(this.isActive) * 31);
    }

    public String toString() {
        return ObjectUtils.concatBooleans(this.isActive, this.shouldDisplayButton, "EligibleButNoStock(isActive=", ", shouldDisplayButton=", ")");
    }
}
