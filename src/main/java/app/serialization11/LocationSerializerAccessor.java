package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class LocationSerializerAccessor {
    /**
     * Returns the shared PickupPointSerializer singleton, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return PickupPointSerializer.INSTANCE;
    }
}
