/*
 * Returns NumberplateAttributesResponseSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class ParcelSerializers {
    public final KSerializer<? extends Object> serializer() {
        return NumberplateAttributesResponseSerializer.INSTANCE;
    }
}
