/*
 * An immutable AdOptionsAwareness variant that holds a single price text. Equality, hashing and
 * the string form all come from that text alone, so two instances with equal texts are
 * interchangeable.
 */
package app.qualerex;

import fr.ixvator.common.android.StringIdTextResource;

public final class OnlyPriceState implements AdOptionsAwareness {
    public final StringIdTextResource priceText;

    public OnlyPriceState(StringIdTextResource priceText) {
        this.priceText = priceText;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance; a null or a different type then fails the
        // instanceof test.
        if (this != other) {
            return (other instanceof OnlyPriceState) && this.priceText.equals(((OnlyPriceState) other).priceText);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.priceText.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlyPrice(priceText=" + this.priceText + ")";
    }
}
