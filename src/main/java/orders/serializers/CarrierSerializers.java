/*
 * Returns the shared CarrierResponseSerializer instance, typed as a kotlinx KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.CarrierResponseSerializer;

public final class CarrierSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return CarrierResponseSerializer.INSTANCE;
    }
}
