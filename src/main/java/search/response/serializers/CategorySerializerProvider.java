/*
 * Returns the single ApiWidgetAdSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class CategorySerializerProvider {
    public final KSerializer serializer() {
        return ApiWidgetAdSerializer.INSTANCE;
    }
}
