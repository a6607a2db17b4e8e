package obvomex.serializers;

import serialization.KSerializer;

public final class BundleEligibilityResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleEligibilityResponseSerializer.INSTANCE;
    }
}
