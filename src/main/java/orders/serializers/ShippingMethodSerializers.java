/*
 * Reads ShippingMethod's cached serializer delegate on each call and casts the value to
 * KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.ShippingMethod;

public final class ShippingMethodSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ShippingMethod.$cachedSerializer$delegate.getValue();
    }
}
