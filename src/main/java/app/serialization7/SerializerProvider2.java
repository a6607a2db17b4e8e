/*
 * Supplies the PageDetailEntitySerializer singleton as the kotlinx serializer for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return PageDetailEntitySerializer.INSTANCE;
    }
}
