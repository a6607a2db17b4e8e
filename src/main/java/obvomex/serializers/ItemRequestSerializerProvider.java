/*
 * Returns the shared singleton serializer for item requests on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class ItemRequestSerializerProvider {

    public final KSerializer serializer() {
        return ItemRequestSerializer.INSTANCE;
    }
}
