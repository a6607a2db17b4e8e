package obvomex.serializers;

import serialization.KSerializer;

public final class BundleSellerDiscountsResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsResponseSerializer.INSTANCE;
    }
}
