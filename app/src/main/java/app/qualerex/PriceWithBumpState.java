/*
 * An immutable AdOptionsAwareness variant that carries a bump text and a price text with value
 * semantics over the pair. Equality needs both texts to match, and the hash combines them in a
 * fixed order.
 */
package app.qualerex;

import fr.ixvator.common.android.StringIdTextResource;

public final class PriceWithBumpState implements AdOptionsAwareness {
    public final StringIdTextResource bumpText;
    public final StringIdTextResource priceText;

    public PriceWithBumpState(StringIdTextResource bumpText, StringIdTextResource priceText) {
        this.bumpText = bumpText;
        this.priceText = priceText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PriceWithBumpState)) {
                return false;
            }
            PriceWithBumpState other2 = (PriceWithBumpState) other;
            if (!this.bumpText.equals(other2.bumpText) || !this.priceText.equals(other2.priceText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*bumpHash + priceHash, so hashes 2 and 5 give 67, while swapping them
        // gives 157. Field order matters, and int overflow simply wraps.
        int hash = this.bumpText.hashCode() * 31;
        return this.priceText.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PriceWithBump(bumpText=" + this.bumpText + ", priceText=" + this.priceText + ")";
    }
}
