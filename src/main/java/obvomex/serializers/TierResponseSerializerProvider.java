/*
 * Returns the shared singleton serializer for tier responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class TierResponseSerializerProvider {

    public final KSerializer serializer() {
        return TierResponseSerializer.INSTANCE;
    }
}
