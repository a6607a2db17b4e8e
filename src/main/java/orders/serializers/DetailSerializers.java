/*
 * Returns the shared OrdersCountResponseSerializer instance, typed as a kotlinx KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.OrdersCountResponseSerializer;

public final class DetailSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrdersCountResponseSerializer.INSTANCE;
    }
}
