/*
 * Returns the shared ApiAdSerializer instance from the common search-response models as this
 * provider's serializer.
 */
package search.response.serializers;

import fr.ixvator.repositories.commonmodels.search.response.ApiAdSerializer;

import kotlinx.serialization.KSerializer;

public final class SearchResponseSerializerProvider {
    public final KSerializer serializer() {
        return ApiAdSerializer.INSTANCE;
    }
}
