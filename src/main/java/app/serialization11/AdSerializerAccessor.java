package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class AdSerializerAccessor {
    /**
     * Returns the shared BillingAddressSerializer singleton; no new instance is created per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BillingAddressSerializer.INSTANCE;
    }
}
