package orders.serializers;

import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequestSerializer;

/**
 * Returns the sender shipping information request serializer singleton.
 */
public final class PriceSerializers {
    public final fg0.c_2 serializer() {
        return SenderShippingInformationRequestSerializer.INSTANCE;
    }
}
