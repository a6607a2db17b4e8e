/*
 * Hands out SerializerObject.INSTANCE from serializer(), creating no new object.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
