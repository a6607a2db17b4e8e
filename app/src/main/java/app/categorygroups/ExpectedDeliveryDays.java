/*
 * Immutable value holding a minimum and a maximum number of delivery days, compared and hashed by
 * both fields.
 */
package app.categorygroups;

public final class ExpectedDeliveryDays {
    public final int max;
    public final int min;

    /**
     * Arguments come min first, unlike the field order, and are stored as given, even when min
     * exceeds max.
     */
    public ExpectedDeliveryDays(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpectedDeliveryDays)) {
            return false;
        }
        ExpectedDeliveryDays expectedDeliveryDays = (ExpectedDeliveryDays) obj;
        return this.min == expectedDeliveryDays.min && this.max == expectedDeliveryDays.max;
    }

    @Override
    public final int hashCode() {
        // Hash is max plus 31 times min; for min 2 and max 5 that is 5 + 62 = 67.
        return Integer.hashCode(this.max) + (Integer.hashCode(this.min) * 31);
    }

    @Override
    public final String toString() {
        return "ExpectedDeliveryDays(min=" + this.min + ", max=" + this.max + ")";
    }
}
