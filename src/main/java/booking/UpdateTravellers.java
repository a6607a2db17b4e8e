/*
 * Immutable booking update holding adult, child, baby and pet counts; equality, hash and text are
 * all built from the four counts.
 */
package booking;


public final class UpdateTravellers implements BookingUpdate {
    public final int adultsCount;
    public final int babiesCount;
    public final int childrenCount;
    public final int petsCount;

    /**
     * Arguments come as adults, children, babies, pets, which differs from the field order. Two
     * swapped ints still compile, so callers must keep this order.
     */
    public UpdateTravellers(int adultsCount, int childrenCount, int babiesCount, int petsCount) {
        this.adultsCount = adultsCount;
        this.childrenCount = childrenCount;
        this.babiesCount = babiesCount;
        this.petsCount = petsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTravellers)) {
            return false;
        }
        UpdateTravellers updateTravellers = (UpdateTravellers) obj;
        return this.adultsCount == updateTravellers.adultsCount && this.childrenCount == updateTravellers.childrenCount && this.babiesCount == updateTravellers.babiesCount && this.petsCount == updateTravellers.petsCount;
    }

    @Override
    public final int hashCode() {
        // Folds adults, children, babies, then pets with factor 31. Counts 1,0,0,0 give
        // ((1*31+0)*31+0)*31+0 = 29791, and large values wrap on int overflow.
        return Integer.hashCode(this.petsCount) + (((Integer.hashCode(this.adultsCount) * 31 + Integer.hashCode(this.childrenCount)) * 31) + Integer.hashCode(this.babiesCount)) * 31;
    }

    @Override
    public final String toString() {
        return "UpdateTravellers(adultsCount=" + this.adultsCount + ", childrenCount=" + this.childrenCount + ", babiesCount=" + this.babiesCount + ", petsCount=" + this.petsCount + ")";
    }
}
