package trust.serializers;

import fg0.c_2;

public final class ConfigSerializerProvider {

    /**
     * Returns the shared INSTANCE, so every call hands back the same serializer object.
     */
    public final c_2 serializer() {
        return GetItemReputationAndFeedbacksResponseSerializer.INSTANCE;
    }
}
