/*
 * Returns the single CountersSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class AttributeSerializerProvider {
    public final KSerializer serializer() {
        return CountersSerializer.INSTANCE;
    }
}
