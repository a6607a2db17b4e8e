package obvomex.serializers;

import serialization.KSerializer;

public final class BundleItemSerializerProvider {

    public final KSerializer serializer() {
        return BundleItemSerializer.INSTANCE;
    }
}
