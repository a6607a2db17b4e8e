/*
 * Hands out the shared QuotaSerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class QuotaCompanion {
    public final KSerializer serializer() {
        return QuotaSerializer.INSTANCE;
    }
}
