/*
 * Returns VehicleResponseSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class JourneySerializers {
    public final KSerializer<? extends Object> serializer() {
        return VehicleResponseSerializer.INSTANCE;
    }
}
