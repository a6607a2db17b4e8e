package obvomex.serializers;

import serialization.KSerializer;

public final class BundleSellerDiscountsPageResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsPageResponseSerializer.INSTANCE;
    }
}
