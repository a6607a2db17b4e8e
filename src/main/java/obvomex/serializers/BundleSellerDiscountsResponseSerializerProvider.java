/*
 * Returns the shared singleton serializer for bundle seller discount responses on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleSellerDiscountsResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsResponseSerializer.INSTANCE;
    }
}
