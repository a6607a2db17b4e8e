/*
 * Hands out the shared ComplimentarySerializer instance as a KSerializer.
 */
package app.cart.serializers;

import kotlinx.serialization.KSerializer;

public final class ComplimentaryCompanion {
    public final KSerializer serializer() {
        return ComplimentarySerializer.INSTANCE;
    }
}
