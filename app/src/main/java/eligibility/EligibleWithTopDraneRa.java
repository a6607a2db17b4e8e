/*
 * Eligibility state with its own fixed pair of labels, no button and a caller-chosen isActive
 * flag. Two instances are equal exactly when their isActive flags match, because the labels never
 * differ between instances.
 */
package eligibility;

import kotlin.collections.ArraysKt;

import fr.ixvator.common.android.StringIdTextResource;

public final class EligibleWithTopDraneRa extends EligibilityState {
    public final boolean isActive;

    public EligibleWithTopDraneRa(boolean isActive) {
        // Both labels are built without format arguments, and the false button flag is never
        // overridden here, so shouldDisplayButton is false for every instance.
        super(new StringIdTextResource(2132085249, ArraysKt.toList(new Object[0])), new StringIdTextResource(2132085248, ArraysKt.toList(new Object[0])), false);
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
        if (!(obj instanceof EligibleWithTopDraneRa)) {
            return false;
        }
        EligibleWithTopDraneRa eligibleWithTopDraneRa = (EligibleWithTopDraneRa) obj;
        return this.isActive == eligibleWithTopDraneRa.isActive;
    }

    /**
     * Matches equals by hashing only isActive, giving 1231 for true or 1237 for false.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isActive);
    }

    public String toString() {
        return ("EligibleButHasTopAdOption(isActive=" + this.isActive + ")");
    }
}
