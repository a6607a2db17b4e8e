/*
 * Returns the shared singleton serializer for items within a bundle request.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleRequestItemSerializerProvider {

    public final KSerializer serializer() {
        return BundleRequestItemSerializer.INSTANCE;
    }
}
