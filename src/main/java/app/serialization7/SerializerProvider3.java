/*
 * Supplies the PageSettingEntitySerializer singleton as the kotlinx serializer for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return PageSettingEntitySerializer.INSTANCE;
    }
}
