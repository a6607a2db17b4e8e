package app.models2;

/**
 * Exposes the serializer for this type.
 */
public final class ResponseSerializerAccessor {
    /**
     * Returns the shared LandlordNorraVioRequestSerializer singleton, never a fresh
     * instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return LandlordNorraVioRequestSerializer.INSTANCE;
    }
}
