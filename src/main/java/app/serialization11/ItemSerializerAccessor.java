package app.serialization11;

/**
 * Exposes the serializer for this type.
 */
public final class ItemSerializerAccessor {
    /**
     * Returns the shared CreatePurchaseOrderRequestV4Serializer singleton, never a fresh instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CreatePurchaseOrderRequestV4Serializer.INSTANCE;
    }
}
