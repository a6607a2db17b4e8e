/*
 * Returns the shared singleton serializer for pages of bundle items on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleItemsPageResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleItemsPageResponseSerializer.INSTANCE;
    }
}
