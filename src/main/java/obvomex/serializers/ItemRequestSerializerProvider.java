package obvomex.serializers;

import serialization.KSerializer;

public final class ItemRequestSerializerProvider {

    public final KSerializer serializer() {
        return ItemRequestSerializer.INSTANCE;
    }
}
