/*
 * Returns the shared singleton serializer for pages of bundle seller discounts on every call.
 */
package obvomex.serializers;

import kotlinx.serialization.KSerializer;

public final class BundleSellerDiscountsPageResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsPageResponseSerializer.INSTANCE;
    }
}
