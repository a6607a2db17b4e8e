/*
 * Holds a delivery estimate as two day counts, compared and hashed by value, so two estimates with
 * the same range count as one key in a hash map or set.
 */
package delivery.option;


/**
 * Inclusive min and max days; equality and hash use both fields.
 */
public final class ExpectedDeliveryDays {
    public final int maxDays;
    public final int minDays;

    public ExpectedDeliveryDays(int minDays, int maxDays) {
        this.minDays = minDays;
        this.maxDays = maxDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, and because the class is final, no subclass can
        // make equals lopsided.
        if (!(obj instanceof ExpectedDeliveryDays)) {
            return false;
        }
        ExpectedDeliveryDays expectedDeliveryDays = (ExpectedDeliveryDays) obj;
        return this.minDays == expectedDeliveryDays.minDays && this.maxDays == expectedDeliveryDays.maxDays;
    }

    @Override
    public final int hashCode() {
        // For min 1, max 3 the hash is 1 × 31 + 3 = 34, consistent with equals.
        return Integer.hashCode(this.maxDays) + (Integer.hashCode(this.minDays) * 31);
    }

    @Override
    public final String toString() {
        // Prints min before max, so min 1, max 3 gives "ExpectedDeliveryDays(min=1, max=3)".
        return "ExpectedDeliveryDays(min=" + this.minDays + ", max=" + this.maxDays + ")";
    }
}
