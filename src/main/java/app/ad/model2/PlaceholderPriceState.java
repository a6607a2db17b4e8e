/*
 * Fixed placeholder price state: every instance holds PriceUnset.UNSET_PRICE, an empty name and a
 * null image URL. Equality and hashing rest solely on that shared price object.
 */
package app.ad.model2;

import app.ui.compose15.KeyDispatchHelper;
import app.ui.compose15.PriceStateBase;

public final class PlaceholderPriceState extends PriceStateBase {
    public final KeyDispatchHelper priceState;

    public PlaceholderPriceState() {
        super();
        // The same UNSET_PRICE object is stored in every instance, not NONE_PRICE.
        this.priceState = PriceUnset.UNSET_PRICE;
    }

    @Override
    public final KeyDispatchHelper priceState() {
        return this.priceState;
    }

    @Override
    public final String name() {
        return "";
    }

    @Override
    public final String imageUrl() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaceholderPriceState)) {
                return false;
            }
            return this.priceState.equals(((PlaceholderPriceState) obj).priceState);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.priceState.hashCode();
    }

    public final String toString() {
        // The text mirrors the accessors, an empty name and a null image URL, next to the stored
        // price.
        return "Placeholder(name=, imageUrl=null, priceState=" + this.priceState + ")";
    }
}
