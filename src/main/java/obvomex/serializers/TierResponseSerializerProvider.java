package obvomex.serializers;

import serialization.KSerializer;

public final class TierResponseSerializerProvider {

    public final KSerializer serializer() {
        return TierResponseSerializer.INSTANCE;
    }
}
