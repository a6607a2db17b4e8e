/*
 * Purchase option with a fixed string-resource label whose secure-payment flag is chosen per
 * instance. Equality and hashing depend only on that flag, so instances fall into exactly two
 * equal groups, true and false.
 */
package adaction;

import kotlin.collections.ArraysKt;
import format.StringTemplates;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

public final class DonationShippingOption extends PurchaseOption {
    public final StringIdTextResource label = new StringIdTextResource(2132083697, ArraysKt.toList(new Object[0]));
    public final boolean showSecurePayment;

    public DonationShippingOption(boolean showSecurePayment) {
        this.showSecurePayment = showSecurePayment;
    }

    @Override
    public final TextResource getLabel() {
        return this.label;
    }

    @Override
    public final boolean getShowSecurePayment() {
        return this.showSecurePayment;
    }

    @Override
    public final int hashCode() {
        // Hash follows the flag just as equals does; with false it collides with Buy, Contact and
        // Reserve, which is allowed since those never equal this class.
        return Boolean.hashCode(this.showSecurePayment);
    }

    @Override
    public final String toString() {
        return StringTemplates.concat("DonationShipping(showSecurePayment=", ")", this.showSecurePayment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DonationShippingOption) && this.showSecurePayment == ((DonationShippingOption) obj).showSecurePayment;
        }
        return true;
    }
}
