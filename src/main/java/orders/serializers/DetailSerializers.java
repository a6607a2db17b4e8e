package orders.serializers;

import fr.ixvator.repositories.orders.entities.OrdersCountResponseSerializer;

/**
 * Returns the orders count response serializer, not a detail-specific one.
 */
public final class DetailSerializers {
    public final fg0.c_2 serializer() {
        return OrdersCountResponseSerializer.INSTANCE;
    }
}
