/*
 * Returns ApiGiftsSerializer.INSTANCE every time serializer() is called.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerCompanion {
    public final KSerializer serializer() {
        return ApiGiftsSerializer.INSTANCE;
    }
}
