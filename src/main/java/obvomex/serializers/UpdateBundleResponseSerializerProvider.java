/*
 * Returns the shared singleton serializer for bundle update responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class UpdateBundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return UpdateBundleResponseSerializer.INSTANCE;
    }
}
