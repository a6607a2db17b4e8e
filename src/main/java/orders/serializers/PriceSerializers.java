/*
 * Returns the shared SenderShippingInformationRequestSerializer instance, typed as a kotlinx
 * KSerializer.
 */
package orders.serializers;

import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequestSerializer;

public final class PriceSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SenderShippingInformationRequestSerializer.INSTANCE;
    }
}
