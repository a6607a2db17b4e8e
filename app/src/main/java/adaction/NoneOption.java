/*
 * Singleton purchase option meaning no option: its label is NullTextResource.INSTANCE, it never
 * shows secure payment, and it equals any NoneOption.
 */
package adaction;

import fr.ixvator.common.android.NullTextResource;
import fr.ixvator.common.android.TextResource;

public final class NoneOption extends PurchaseOption {
    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public final TextResource getLabel() {
        return NullTextResource.INSTANCE;
    }

    @Override
    public final boolean getShowSecurePayment() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof NoneOption;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any fixed constant works here, because every NoneOption equals every other one.
        return -1541019947;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
