/*
 * Immutable Event2 that carries one double rate and compares instances by value, keeping equals
 * and hashCode consistent even for unusual doubles.
 */
package app.dynamicform2;

public final class SellersFeesMoreEvent implements Event2 {
    /**
     * Any double is accepted, including negative, NaN and infinite values, since the constructor
     * does no range check.
     */
    public final double rate;

    public SellersFeesMoreEvent(double rate) {
        this.rate = rate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellersFeesMoreEvent)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, matching
        // Double.hashCode.
        return Double.compare(this.rate, ((SellersFeesMoreEvent) obj).rate) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.rate);
    }

    public final String toString() {
        return "SellersFeesMore(rate=" + this.rate + ")";
    }
}
