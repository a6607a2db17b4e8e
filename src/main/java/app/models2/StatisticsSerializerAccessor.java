package app.models2;

/**
 * Exposes the serializer for this type.
 */
public final class StatisticsSerializerAccessor {
    /**
     * Returns the shared EnabledFeatureSerializer singleton rather than building a serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return EnabledFeatureSerializer.INSTANCE;
    }
}
