/*
 * Returns the shared singleton serializer for tier requests on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class TierRequestSerializerProvider {

    public final KSerializer serializer() {
        return TierRequestSerializer.INSTANCE;
    }
}
