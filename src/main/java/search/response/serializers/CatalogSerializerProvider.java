/*
 * Returns the single ApiAdDocumentSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class CatalogSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdDocumentSerializer.INSTANCE;
    }
}
