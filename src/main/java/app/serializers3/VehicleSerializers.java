package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class VehicleSerializers {
    public final KSerializer<? extends Object> serializer() {
        // Returns VehicleRelatedInfosReponseSerializer.INSTANCE as this type's kotlinx serializer.
        return VehicleRelatedInfosReponseSerializer.INSTANCE;
    }
}
