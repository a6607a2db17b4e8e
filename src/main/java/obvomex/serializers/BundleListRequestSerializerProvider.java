package obvomex.serializers;

import serialization.KSerializer;

public final class BundleListRequestSerializerProvider {

    public final KSerializer serializer() {
        return BundleListRequestSerializer.INSTANCE;
    }
}
