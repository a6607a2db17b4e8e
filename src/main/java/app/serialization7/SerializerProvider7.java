/*
 * Supplies the static serializer field of LanroVikConfigEntitySerializer as the kotlinx serializer
 * for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return LanroVikConfigEntitySerializer.serializer;
    }
}
