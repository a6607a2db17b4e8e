package obvomex.serializers;

import serialization.KSerializer;

public final class BundleRequestItemSerializerProvider {

    public final KSerializer serializer() {
        return BundleRequestItemSerializer.INSTANCE;
    }
}
