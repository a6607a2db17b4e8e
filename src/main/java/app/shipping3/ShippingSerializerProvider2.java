/*
 * Supplies the ShippingRenbeLioPointsResponseSerializer singleton as the kotlinx serializer for
 * this shipping response type, with the same instance returned on each call.
 */
package app.shipping3;

import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class ShippingSerializerProvider2 {
    public final KSerializer serializer() {
        return ShippingRenbeLioPointsResponseSerializer.INSTANCE;
    }
}
