package obvomex.serializers;

import serialization.KSerializer;

public final class BundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleResponseSerializer.INSTANCE;
    }
}
