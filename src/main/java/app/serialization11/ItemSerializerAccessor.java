package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ItemSerializerAccessor {
    /**
     * Returns the shared CreatePurchaseOrderRequestV4Serializer singleton, never a fresh instance.
     */
    public final fg0.c_2 serializer() {
        return CreatePurchaseOrderRequestV4Serializer.INSTANCE;
    }
}
