/*
 * Returns ApiAvailableMonthSerializer.INSTANCE every time serializer() is called.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ApiAvailableMonthSerializer.INSTANCE;
    }
}
