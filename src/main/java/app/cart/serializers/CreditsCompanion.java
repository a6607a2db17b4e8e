/*
 * Hands out the shared CreditsSerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class CreditsCompanion {
    public final KSerializer serializer() {
        return CreditsSerializer.INSTANCE;
    }
}
