package obvomex.serializers;

import serialization.KSerializer;

public final class CreateBundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return CreateBundleResponseSerializer.INSTANCE;
    }
}
