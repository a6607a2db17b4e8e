package app.serializers3;

import kotlinx.serialization.KSerializer;

public final class QuestionSerializers {
    public final KSerializer<? extends Object> serializer() {
        // Returns VehicleVersionInfoResponseSerializer.INSTANCE as this type's kotlinx serializer.
        return VehicleVersionInfoResponseSerializer.INSTANCE;
    }
}
