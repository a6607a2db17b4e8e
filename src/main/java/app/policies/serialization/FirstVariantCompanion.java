package app.policies.serialization;

import serializers.KSerializer;

public final class FirstVariantCompanion {
    /**
     * Always returns the same shared PolicyResponseSerializer.
     */
    public final KSerializer serializer() {
        return PolicyResponseSerializer.INSTANCE;
    }
}
