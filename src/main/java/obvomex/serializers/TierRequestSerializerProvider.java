package obvomex.serializers;

import serialization.KSerializer;

public final class TierRequestSerializerProvider {

    public final KSerializer serializer() {
        return TierRequestSerializer.INSTANCE;
    }
}
