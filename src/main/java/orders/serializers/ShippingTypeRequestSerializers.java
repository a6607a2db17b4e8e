package orders.serializers;

import fr.ixvator.repositories.orders.entities.ShippingTypeRequest;

/**
 * Hands out the shipping type request serializer held by the entity's lazy delegate.
 */
public final class ShippingTypeRequestSerializers {
    public final fg0.c_2 serializer() {
        return (fg0.c_2) ShippingTypeRequest.$cachedSerializer$delegate.getValue();
    }
}
