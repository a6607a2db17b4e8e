/*
 * Stands for the eligible case; its only per-instance value is the isActive flag, which isActive()
 * reports, so two instances with the same flag are interchangeable as set elements or map keys.
 */
package eligibility;

import fr.ixvator.common.android.NullTextResource;

/**
 * Eligible state with empty labels and no button; equality depends only on isActive.
 */
public final class EligibleState extends EligibilityState {
    public final boolean isActive;

    public EligibleState(boolean isActive) {
        // Both labels share the NullTextResource singleton.
        super(NullTextResource.INSTANCE, NullTextResource.INSTANCE, false);
        this.isActive = isActive;
    }

    @Override // eligibility.EligibilityState
    public boolean isActive() {
        return this.isActive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EligibleState)) {
            return false;
        }
        EligibleState eligibleState = (EligibleState) obj;
        return this.isActive == eligibleState.isActive;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    /**
     * The text uses the name Eligible, not the class name.
     */
    public String toString() {
        return ("Eligible(isActive=" + this.isActive + ")");
    }
}
