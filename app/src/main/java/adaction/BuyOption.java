/*
 * Purchase option whose label is a string-resource text with no format arguments and which never
 * shows secure payment; any two BuyOption instances compare equal.
 */
package adaction;

import kotlin.collections.ArraysKt;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class BuyOption extends PurchaseOption {
    public final StringIdTextResource label = new StringIdTextResource(2132083696, ArraysKt.toList(new Object[0]));

    @Override
    public final TextResource getLabel() {
        return this.label;
    }

    @Override
    public final boolean getShowSecurePayment() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so a constant hash keeps equals and hashCode consistent; it
        // matches the value other options give for false.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Buy(showSecurePayment=false)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof BuyOption;
        }
        return true;
    }
}
