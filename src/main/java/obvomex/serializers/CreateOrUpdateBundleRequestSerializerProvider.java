package obvomex.serializers;

import serialization.KSerializer;

public final class CreateOrUpdateBundleRequestSerializerProvider {

    public final KSerializer serializer() {
        return CreateOrUpdateBundleRequestSerializer.INSTANCE;
    }
}
