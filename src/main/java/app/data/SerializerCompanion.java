package app.data;

import serialization.KSerializer;

/**
 * Each call returns the one shared ApiAvailableMonthSerializer instance.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ApiAvailableMonthSerializer.INSTANCE;
    }
}
