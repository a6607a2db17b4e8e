package app.vehicle2;

import serialization.KSerializer;

public final class VehicleVersionInfoCompanion {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return VehicleVersionInfoRequestSerializer.INSTANCE;
    }
}
