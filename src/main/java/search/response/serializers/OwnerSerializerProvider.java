/*
 * Returns the single ImagesSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class OwnerSerializerProvider {
    public final KSerializer serializer() {
        return ImagesSerializer.INSTANCE;
    }
}
