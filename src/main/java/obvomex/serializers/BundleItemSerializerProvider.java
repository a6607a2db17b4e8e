/*
 * Returns the shared singleton serializer for bundle items on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleItemSerializerProvider {

    public final KSerializer serializer() {
        return BundleItemSerializer.INSTANCE;
    }
}
