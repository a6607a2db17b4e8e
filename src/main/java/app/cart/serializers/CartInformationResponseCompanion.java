/*
 * Hands out the shared CartInformationResponseSerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class CartInformationResponseCompanion {
    public final KSerializer serializer() {
        return CartInformationResponseSerializer.INSTANCE;
    }
}
