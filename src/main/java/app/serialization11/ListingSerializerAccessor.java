package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ListingSerializerAccessor {
    /**
     * Returns the shared DeliveryAddressSerializer singleton, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return DeliveryAddressSerializer.INSTANCE;
    }
}
