package obvomex.serializers;

import serialization.KSerializer;

public final class UpdateBundleResponseSerializerProvider {

    public final KSerializer serializer() {
        return UpdateBundleResponseSerializer.INSTANCE;
    }
}
