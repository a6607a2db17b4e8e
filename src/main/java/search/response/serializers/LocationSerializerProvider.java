/*
 * Returns the single ApiAdVideoSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class LocationSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdVideoSerializer.INSTANCE;
    }
}
