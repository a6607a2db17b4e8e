package obvomex.serializers;

import serialization.KSerializer;

public final class CreateBundleErrorResponseSerializerProvider {

    public final KSerializer serializer() {
        return CreateBundleErrorResponseSerializer.INSTANCE;
    }
}
