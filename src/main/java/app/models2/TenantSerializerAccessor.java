package app.models2;

/**
 * Exposes the serializer for this type.
 */
public final class TenantSerializerAccessor {
    /**
     * Returns the shared KycStatusSerializer singleton, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return KycStatusSerializer.INSTANCE;
    }
}
