package app.models2;

/**
 * Exposes the serializer for this type.
 */
public final class TenantSerializerAccessor {
    /**
     * Returns the shared KycStatusSerializer singleton, never a fresh instance.
     */
    public final fg0.c_2 serializer() {
        return KycStatusSerializer.INSTANCE;
    }
}
