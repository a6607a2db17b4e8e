/*
 * Eligibility state with fixed primary and secondary labels, no button and a caller-chosen
 * isActive flag. Equality, hash and text form depend on that flag alone, since every instance
 * builds the same labels.
 */
package eligibility;

import kotlin.collections.ArraysKt;

import fr.ixvator.common.android.StringIdTextResource;

public final class EligibleExpiringSoonState extends EligibilityState {
    public final boolean isActive;

    public EligibleExpiringSoonState(boolean isActive) {
        // Neither label gets format arguments, and false is passed as the button flag, so the
        // inherited shouldDisplayButton returns false for every instance of this final class.
        super(new StringIdTextResource(2132085243, ArraysKt.toList(new Object[0])), new StringIdTextResource(2132085242, ArraysKt.toList(new Object[0])), false);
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
        if (!(obj instanceof EligibleExpiringSoonState)) {
            return false;
        }
        EligibleExpiringSoonState eligibleExpiringSoonState = (EligibleExpiringSoonState) obj;
        return this.isActive == eligibleExpiringSoonState.isActive;
    }

    /**
     * Yields Boolean's fixed hash: 1231 for true and 1237 for false.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    public String toString() {
        return ("EligibleButIsExpiringSoon(isActive=" + this.isActive + ")");
    }
}
