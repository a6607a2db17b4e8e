/*
 * Returns the single OptionsSerializer instance as this provider's serializer.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider {
    public final KSerializer serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
