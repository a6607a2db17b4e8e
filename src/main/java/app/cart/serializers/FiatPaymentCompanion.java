/*
 * Hands out the shared FiatPaymentSerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class FiatPaymentCompanion {
    public final KSerializer serializer() {
        return FiatPaymentSerializer.INSTANCE;
    }
}
