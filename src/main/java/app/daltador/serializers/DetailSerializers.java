/*
 * Hands out CyvaZaStatusEntitySerializer.INSTANCE from serializer(), creating no new object.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class DetailSerializers {
    public final KSerializer serializer() {
        return CyvaZaStatusEntitySerializer.INSTANCE;
    }
}
