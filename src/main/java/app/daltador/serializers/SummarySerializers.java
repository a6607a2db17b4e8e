/*
 * Hands out WarrantySubscriptionEntitySerializer.INSTANCE from serializer(), creating no new
 * object.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class SummarySerializers {
    public final KSerializer serializer() {
        return WarrantySubscriptionEntitySerializer.INSTANCE;
    }
}
