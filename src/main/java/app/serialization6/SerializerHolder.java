/*
 * Its serializer() method returns DescriptionResponseSerializer.INSTANCE; the class holds no
 * state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<?> serializer() {
        return DescriptionResponseSerializer.INSTANCE;
    }
}
