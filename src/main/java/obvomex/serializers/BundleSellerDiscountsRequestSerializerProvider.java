/*
 * Returns the shared singleton serializer for bundle seller discount requests on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleSellerDiscountsRequestSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsRequestSerializer.INSTANCE;
    }
}
