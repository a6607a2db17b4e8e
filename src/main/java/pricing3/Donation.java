/*
 * Field-free summary exposed through a shared INSTANCE: it is never active, its shipping price is
 * null and its total is Price.b. Any two Donation objects are equal, and the constant hash code
 * keeps hashCode consistent with that equality.
 */
package pricing3;

import app.ui.compose15.ParcelSummary;

import fr.ixvator.core.Price;

public final class Donation extends ParcelSummary {

    public static final Donation INSTANCE = new Donation();

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final Price getShippingPrice() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ( (other instanceof Donation) == false ) return false;
        return true;
    }

    @Override
    public final Price getTotalPrice() {
        return Price.b;
    }

    @Override
    public final int hashCode() {
        return -612794237;
    }

    @Override
    public final String toString() {
        return "Donation";
    }
}
