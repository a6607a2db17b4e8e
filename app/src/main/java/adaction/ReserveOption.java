package adaction;

import kotlin.collections.ArraysKt;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

/**
 * Reserve choice; it is stateless, so all instances compare equal.
 */
public final class ReserveOption extends PurchaseOption {
    /**
     * Label comes from a string resource with no format arguments.
     */
    public final StringIdTextResource label = new StringIdTextResource(2132083824, ArraysKt.toList(new Object[0]));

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
        // Constant hash, consistent with the type-only equals below.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Reserve(showSecurePayment=false)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any ReserveOption is equal, since only the type is compared.
            return obj instanceof ReserveOption;
        }
        return true;
    }
}
