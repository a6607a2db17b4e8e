/*
 * Reads ShippingTypeRequest's cached serializer delegate on each call and casts the value to
 * KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.ShippingTypeRequest;

public final class ShippingTypeRequestSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ShippingTypeRequest.$cachedSerializer$delegate.getValue();
    }
}
