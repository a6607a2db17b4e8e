package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ImageSerializerAccessor {
    /**
     * Returns the shared OrderResponseSerializer singleton, never a fresh instance.
     */
    public final fg0.c_2 serializer() {
        return OrderResponseSerializer.INSTANCE;
    }
}
