/*
 * Immutable value holding a minimum and a maximum day count, with equality, hashing and text all
 * built from both fields. Nothing checks that minDays is at most maxDays.
 */
package delivery.option;


public final class DeliveryDaysRange {
    public final int maxDays;
    public final int minDays;

    public DeliveryDaysRange(int minDays, int maxDays) {
        this.minDays = minDays;
        this.maxDays = maxDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryDaysRange)) {
            return false;
        }
        DeliveryDaysRange deliveryDaysRange = (DeliveryDaysRange) obj;
        return this.minDays == deliveryDaysRange.minDays && this.maxDays == deliveryDaysRange.maxDays;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31*min + max. For example, min 2
        // and max 5 gives 67.
        return Integer.hashCode(this.maxDays) + (Integer.hashCode(this.minDays) * 31);
    }

    @Override
    public final String toString() {
        // The text uses the label ExpectedDeliveryDays and lists min before max.
        return "ExpectedDeliveryDays(min=" + this.minDays + ", max=" + this.maxDays + ")";
    }
}
