package obvomex.serializers;

import serialization.KSerializer;

public final class BundleSellerDiscountsRequestSerializerProvider {

    public final KSerializer serializer() {
        return BundleSellerDiscountsRequestSerializer.INSTANCE;
    }
}
