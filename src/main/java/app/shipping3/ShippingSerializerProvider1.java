/*
 * Supplies the PickingDateResponseSerializer singleton as the kotlinx serializer for this type.
 */
package app.shipping3;

import kotlinx.serialization.KSerializer;

public final class ShippingSerializerProvider1 {
    public final KSerializer serializer() {
        return PickingDateResponseSerializer.INSTANCE;
    }
}
