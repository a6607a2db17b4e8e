package obvomex.serializers;

import serialization.KSerializer;

public final class BundlePreferenceResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundlePreferenceResponseSerializer.INSTANCE;
    }
}
