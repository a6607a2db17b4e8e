package orders.serializers;

import fr.ixvator.repositories.orders.entities.OrdersStatus;

/**
 * Hands out the orders status serializer held by the entity's lazy delegate.
 */
public final class OrdersStatusSerializers {
    public final fg0.c_2 serializer() {
        return (fg0.c_2) OrdersStatus.$cachedSerializer$delegate.getValue();
    }
}
