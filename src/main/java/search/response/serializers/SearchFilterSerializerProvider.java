/*
 * Returns the single ApiAdExtendedParamSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class SearchFilterSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdExtendedParamSerializer.INSTANCE;
    }
}
