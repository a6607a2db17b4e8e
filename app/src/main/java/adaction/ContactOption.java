/*
 * Purchase option with a fixed string-resource label and no arguments that never shows secure
 * payment; every ContactOption equals every other.
 */
package adaction;

import kotlin.collections.ArraysKt;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class ContactOption extends PurchaseOption {
    public final StringIdTextResource label = new StringIdTextResource(2132083695, ArraysKt.toList(new Object[0]));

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
        // Constant hash, consistent with equals because all instances are equal; sharing it with
        // other option classes is allowed.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Contact(showSecurePayment=false)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ContactOption;
        }
        return true;
    }
}
