/*
 * Reads OrdersStatus's cached serializer delegate on each call and casts the value to KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.OrdersStatus;

public final class OrdersStatusSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) OrdersStatus.$cachedSerializer$delegate.getValue();
    }
}
