/*
 * Returns the shared singleton serializer for bundle creation responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class CreateBundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return CreateBundleResponseSerializer.INSTANCE;
    }
}
