package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class LocationSerializerAccessor {
    /**
     * Returns the shared PickupPointSerializer singleton, never a fresh instance.
     */
    public final fg0.c_2 serializer() {
        return PickupPointSerializer.INSTANCE;
    }
}
