/*
 * Supplies the CategorySettingEntitySerializer singleton as the kotlinx serializer for this type.
 */
package app.serialization7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider1 {
    public final KSerializer serializer() {
        return CategorySettingEntitySerializer.INSTANCE;
    }
}
