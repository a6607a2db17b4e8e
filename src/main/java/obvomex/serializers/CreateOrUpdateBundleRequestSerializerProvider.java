/*
 * Returns the shared singleton serializer for requests that create or update a bundle.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class CreateOrUpdateBundleRequestSerializerProvider {

    public final KSerializer serializer() {
        return CreateOrUpdateBundleRequestSerializer.INSTANCE;
    }
}
