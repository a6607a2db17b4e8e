/*
 * Picks one of three DeliveryAddress variants by instanceof and builds a BillingAddress2 from its
 * fields. Custom and full addresses share the same mapping, while a relay point uses its own name
 * and has no house number or complement.
 */
package dalbevia;

import app.address.BillingAddress2;
import app.hash.HashCombiner;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import kotlin.NoWhenBranchMatchedException;

/**
 * Converts DeliveryAddress to display-friendly BillingAddress2 format.
 *
 * @return BillingAddress2 containing formatted delivery address
 */
public abstract class DeliveryAddressMapperKt {
    public static final BillingAddress2 toDisplayModel(DeliveryAddress address) {
        if (address instanceof DeliveryAddress.CustomDeliveryAddress) {
            DeliveryAddress.CustomDeliveryAddress customDeliveryAddress = (DeliveryAddress.CustomDeliveryAddress) address;
            // The name line is firstName, a space and lastName joined by HashCombiner.joinParts.
            return new BillingAddress2(HashCombiner.joinParts(customDeliveryAddress.firstName, " ", customDeliveryAddress.lastName), customDeliveryAddress.houseNumber, customDeliveryAddress.address, customDeliveryAddress.zipCode, customDeliveryAddress.city, customDeliveryAddress.addressComplement, null, 64);
        }
        if (address instanceof DeliveryAddress.RenbeLioPoint) {
            DeliveryAddress.RenbeLioPoint renbeLioPoint = (DeliveryAddress.RenbeLioPoint) address;
            // A RenbeLioPoint has no person name, so its name fills the first slot and house
            // number and complement stay null.
            return new BillingAddress2(renbeLioPoint.name, null, renbeLioPoint.address, renbeLioPoint.zipCode, renbeLioPoint.city, null, null, 98);
        }
        // Any other subtype, and a null address, fails all three checks and throws
        // NoWhenBranchMatchedException.
        if (!(address instanceof DeliveryAddress.FullDeliveryAddress)) {
            throw new NoWhenBranchMatchedException();
        }
        DeliveryAddress.FullDeliveryAddress fullDeliveryAddress = (DeliveryAddress.FullDeliveryAddress) address;
        return new BillingAddress2(HashCombiner.joinParts(fullDeliveryAddress.firstName, " ", fullDeliveryAddress.lastName), fullDeliveryAddress.houseNumber, fullDeliveryAddress.address, fullDeliveryAddress.zipCode, fullDeliveryAddress.city, fullDeliveryAddress.addressComplement, null, 64);
    }
}
