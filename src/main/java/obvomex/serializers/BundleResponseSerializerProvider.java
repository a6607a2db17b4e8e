/*
 * Returns the shared singleton serializer for bundle responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleResponseSerializer.INSTANCE;
    }
}
