/*
 * Returns the single OwnerResponseSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class FeatureSerializerProvider {
    public final KSerializer serializer() {
        return OwnerResponseSerializer.INSTANCE;
    }
}
