package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ImageSerializerAccessor {
    /**
     * Returns the shared OrderResponseSerializer singleton, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderResponseSerializer.INSTANCE;
    }
}
