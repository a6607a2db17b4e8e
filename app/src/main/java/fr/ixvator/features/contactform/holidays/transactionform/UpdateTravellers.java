/*
 * Immutable action that carries four traveller counts. Equality, hashing and printing all take the
 * counts in adults, children, babies, pets order, which matches the constructor's parameter order
 * rather than the field declaration order.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

public final class UpdateTravellers implements TransactionFormAction {
    public final int adultsCount;
    public final int babiesCount;
    public final int childrenCount;
    public final int petsCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTravellers)) {
            return false;
        }
        UpdateTravellers updateTravellers = (UpdateTravellers) obj;
        if (this.adultsCount != updateTravellers.adultsCount) {
            return false;
        }
        if (this.childrenCount != updateTravellers.childrenCount) {
            return false;
        }
        if (this.babiesCount != updateTravellers.babiesCount) {
            return false;
        }
        return this.petsCount == updateTravellers.petsCount;
    }

    @Override
    public final int hashCode() {
        // Computes ((adults*31 + children)*31 + babies)*31 + pets and wraps on int overflow. For 2
        // adults, 1 child and no babies or pets the steps are 63, then 1953, then 60543.
        return Integer.hashCode(this.petsCount)
                + ((Integer.hashCode(this.adultsCount) * 31 + Integer.hashCode(this.childrenCount)) * 31 + Integer.hashCode(this.babiesCount)) * 31;
    }

    @Override
    public final String toString() {
        return "UpdateTravellers(adultsCount=" + this.adultsCount + ", childrenCount=" + this.childrenCount + ", babiesCount=" + this.babiesCount + ", petsCount=" + this.petsCount + ")";
    }

    /**
     * Counts are stored exactly as given, with no range check, so zero and negative values are
     * accepted.
     */
    public UpdateTravellers(int adultsCount, int childrenCount, int babiesCount, int petsCount) {
        this.adultsCount = adultsCount;
        this.childrenCount = childrenCount;
        this.babiesCount = babiesCount;
        this.petsCount = petsCount;
    }
}
