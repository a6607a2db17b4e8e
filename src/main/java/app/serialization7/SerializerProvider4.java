/*
 * Supplies the SlotEntitySerializer singleton as the kotlinx serializer for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return SlotEntitySerializer.INSTANCE;
    }
}
