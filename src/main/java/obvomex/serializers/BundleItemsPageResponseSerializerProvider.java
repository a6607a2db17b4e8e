package obvomex.serializers;

import serialization.KSerializer;

public final class BundleItemsPageResponseSerializerProvider {

    public final KSerializer serializer() {
        return BundleItemsPageResponseSerializer.INSTANCE;
    }
}
