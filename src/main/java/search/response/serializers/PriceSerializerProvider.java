/*
 * Returns the single ApiLocationSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class PriceSerializerProvider {
    public final KSerializer serializer() {
        return ApiLocationSerializer.INSTANCE;
    }
}
