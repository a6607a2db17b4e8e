package orders.serializers;

import fr.ixvator.repositories.orders.entities.CarrierResponseSerializer;

/**
 * Exposes the carrier response serializer singleton.
 */
public final class CarrierSerializers {
    public final fg0.c_2 serializer() {
        return CarrierResponseSerializer.INSTANCE;
    }
}
