/*
 * Stands for the not-eligible case; the isActive flag is its only per-instance value, reported by
 * isActive() and used alone by equals and hashCode, so instances with the same flag compare equal
 * and hash alike.
 */
package eligibility;

import fr.ixvator.common.android.NullTextResource;

/**
 * Non-eligible state with empty labels and no button; equality depends only on isActive.
 */
public final class NotEligibleState extends EligibilityState {
    public final boolean isActive;

    public NotEligibleState(boolean isActive) {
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
        if (!(obj instanceof NotEligibleState)) {
            return false;
        }
        NotEligibleState notEligibleState = (NotEligibleState) obj;
        return this.isActive == notEligibleState.isActive;
    }

    /**
     * Boolean.hashCode returns 1231 for true and 1237 for false, so only two hash values occur.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    /**
     * The text uses the name NotEligible, not the class name.
     */
    public String toString() {
        return ("NotEligible(isActive=" + this.isActive + ")");
    }
}
