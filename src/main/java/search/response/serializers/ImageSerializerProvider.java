/*
 * Returns the single ApiAdParamSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdParamSerializer.INSTANCE;
    }
}
