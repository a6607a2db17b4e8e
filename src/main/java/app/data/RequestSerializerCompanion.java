/*
 * Returns ApiConsumptionsSerializer.INSTANCE every time serializer() is called.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerCompanion {
    public final KSerializer serializer() {
        return ApiConsumptionsSerializer.INSTANCE;
    }
}
