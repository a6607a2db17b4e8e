package orders.serializers;

import fr.ixvator.repositories.orders.entities.ShippingMethod;

/**
 * Hands out the shipping method serializer held by the entity's lazy delegate.
 */
public final class ShippingMethodSerializers {
    public final fg0.c_2 serializer() {
        return (fg0.c_2) ShippingMethod.$cachedSerializer$delegate.getValue();
    }
}
