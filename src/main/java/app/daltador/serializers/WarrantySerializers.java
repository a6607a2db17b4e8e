/*
 * Hands out UserSerializer.INSTANCE from serializer(), creating no new object.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class WarrantySerializers {
    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
