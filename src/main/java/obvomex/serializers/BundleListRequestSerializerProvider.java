/*
 * Returns the shared singleton serializer for bundle list requests on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleListRequestSerializerProvider {

    public final KSerializer serializer() {
        return BundleListRequestSerializer.INSTANCE;
    }
}
