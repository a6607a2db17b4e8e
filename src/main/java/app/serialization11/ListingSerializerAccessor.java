package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ListingSerializerAccessor {
    /**
     * Returns the shared DeliveryAddressSerializer singleton, never a fresh instance.
     */
    public final fg0.c_2 serializer() {
        return DeliveryAddressSerializer.INSTANCE;
    }
}
