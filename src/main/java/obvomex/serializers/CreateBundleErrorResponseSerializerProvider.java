/*
 * Returns the shared singleton serializer for bundle creation error responses.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class CreateBundleErrorResponseSerializerProvider {

    public final KSerializer serializer() {
        return CreateBundleErrorResponseSerializer.INSTANCE;
    }
}
